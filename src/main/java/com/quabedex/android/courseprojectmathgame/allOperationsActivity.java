package com.quabedex.android.courseprojectmathgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * all operations activity class for a round of mixed +, -, x and / questions
 */
public class allOperationsActivity extends AppCompatActivity {

    // operations a question can ask
    static final int ADD = 0, SUBTRACT = 1, MULTIPLY = 2, DIVIDE = 3;
    // questions in a round
    static final int QUESTIONS = 10;

    Random random = new Random();
    TextView question;
    EditText answer;
    // game data and the answer of the question shown
    int score, right, wrong, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        // declare components
        question = findViewById(R.id.question);
        answer = findViewById(R.id.answer);
        Button check = findViewById(R.id.checkButton);

        // check button listener
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCheck();
            }
        });

        nextQuestion();
    }

    // operation of the next question, any of the four here
    int operation() {
        return random.nextInt(4);
    }

    // show a new question with operands from 1 to 10 and keep its answer
    void nextQuestion() {
        int a = random.nextInt(10) + 1;
        int b = random.nextInt(10) + 1;
        switch (operation()) {
            case ADD:
                result = a + b;
                question.setText(a + " + " + b + " = ?");
                break;
            case SUBTRACT:
                // larger number first, so the answer is never negative
                result = Math.abs(a - b);
                question.setText(Math.max(a, b) + " − " + Math.min(a, b) + " = ?");
                break;
            case MULTIPLY:
                result = a * b;
                question.setText(a + " × " + b + " = ?");
                break;
            default:
                // (a × b) ÷ b, so the answer is whole
                result = a;
                question.setText(a * b + " ÷ " + b + " = ?");
        }
        answer.setText("");
    }

    // check the typed answer, count it and go on
    public void goCheck() {
        String typed = answer.getText().toString();
        if (typed.isEmpty()) {
            Toast.makeText(this, "Type your answer", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Integer.parseInt(typed) == result) {
            right++;
            score += 10;
        } else {
            wrong++;
        }
        if (right + wrong == QUESTIONS) {
            goGameOver();
        } else {
            nextQuestion();
        }
    }

    // method for go game over
    public void goGameOver() {
        Intent intent = new Intent(this, activity_gameover.class);
        intent.putExtra("Score", score);
        intent.putExtra("Right Answers", right);
        intent.putExtra("Wrong Answers", wrong);
        startActivity(intent);
        // the finished round is left off the back stack
        finish();
    }
}
