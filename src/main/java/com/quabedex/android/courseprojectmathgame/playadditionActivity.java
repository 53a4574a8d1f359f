package com.quabedex.android.courseprojectmathgame;

/**
 * addition activity class for a round of addition questions
 */
public class playadditionActivity extends allOperationsActivity {

    @Override
    int operation() {
        return ADD;
    }
}
