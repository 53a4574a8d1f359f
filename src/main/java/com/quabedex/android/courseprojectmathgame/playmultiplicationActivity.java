package com.quabedex.android.courseprojectmathgame;

/**
 * multiplication activity class for a round of multiplication questions
 */
public class playmultiplicationActivity extends allOperationsActivity {

    @Override
    int operation() {
        return MULTIPLY;
    }
}
