/*
 * Shows a menu where the player picks which operation to practise: all, multiplication, addition,
 * subtraction or division. Each button's listener calls a matching public method that finishes
 * this menu and then starts that game's activity, so the menu leaves the back stack and Back from
 * a game does not return to it. The game over screen's try again button starts this menu afresh.
 * The quit button ends the whole process instead of opening a game.
 */
package com.quabedex.android.courseprojectmathgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * choose activity class for choosing which operation to play with
 */
public class chooseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);



        // declare the Buttons from the layout
        Button playAll = findViewById(R.id.all);
        // Every id here is looked up in the activity_choose layout, including buttonQuit, so each
        // must exist there or the listener setup throws on a null button.
        Button playMultiplication = findViewById(R.id.multiplication);
        Button playAddition = findViewById(R.id.addition);
        Button quit = findViewById(R.id.buttonQuit);
        Button playSubtraction = findViewById(R.id.subtraction);
        Button playDivision = findViewById(R.id.buttonPlayDivision);

        // play  button listener
        playAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button with id all leads to the mixed-operations game, which is handled
                // under the practice method's name.
                goPractice();
            }
        });

        // play mutiplication button listener
        playMultiplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMultiplication();
            }
        });

        // Play  add button listener
        playAddition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddition();
            }
        });


        // Play  subtraction button listener
        playSubtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSubtraction();
           }
        });

        // division listener
        playDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDivision();
            }
        });



        //quit button listener
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goQuit();
            }
        });

    }

    // method for go practice
    public void goPractice() {

        // finish() only marks this activity for removal, so the Intent below still launches from
        // this context; the same finish-then-start order is repeated in each mode method.
        finish();
        Intent intent = new Intent(this, allOperationsActivity.class);
        startActivity(intent);
    }


    // method for go Multiplication
    public void goMultiplication() {

        finish();
        Intent intent = new Intent(this,playmultiplicationActivity.class);
        startActivity(intent);
    }

    // method for go Addition
    public void goAddition() {

        finish();
        Intent intent = new Intent(this,playadditionActivity.class);
        startActivity(intent);
    }

    // method for go Subtraction
    public void goSubtraction() {

        finish();
        Intent intent = new Intent(this,subtractionActivity.class);
        startActivity(intent);
    }

    // method for go division
    public void goDivision() {

        finish();
        Intent intent = new Intent(this,divisionActivity.class);
        startActivity(intent);
    }

    // method for go quit
    public void goQuit() {
        // Ends the whole process with status 0, so any activity still on the back stack, such as
        // the start screen, closes too.
        System.exit(0);
    }

}
