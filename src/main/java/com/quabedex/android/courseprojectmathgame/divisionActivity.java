package com.quabedex.android.courseprojectmathgame;

/**
 * division activity class for a round of division questions
 */
public class divisionActivity extends allOperationsActivity {

    @Override
    int operation() {
        return DIVIDE;
    }
}
