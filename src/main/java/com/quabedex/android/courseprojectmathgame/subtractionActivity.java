package com.quabedex.android.courseprojectmathgame;

/**
 * subtraction activity class for a round of subtraction questions
 */
public class subtractionActivity extends allOperationsActivity {

    @Override
    int operation() {
        return SUBTRACT;
    }
}
