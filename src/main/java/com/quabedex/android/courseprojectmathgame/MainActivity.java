/*
 * Shows the start screen with play, quit and instructions buttons, whose click listeners each call
 * one public method that either opens the operation-choosing screen, opens the instructions screen
 * or ends the whole process.
 */
package com.quabedex.android.courseprojectmathgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 *  main activity class for the main activity
 */
public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These ids must exist in the activity_main layout, otherwise findViewById returns null
        // and the setOnClickListener calls below throw.
        Button btnPlay = findViewById(R.id.buttonPlay);
        Button btnQuit = findViewById(R.id.buttonQuit);
        Button btnInstructions = findViewById(R.id.buttonInstructions);


        // Play button listener
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPlay();
            }
        });

        // Quit button listener
        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goQuit();
            }
        });

        // Instructions button listener
        btnInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goInstructions();
            }
        });


    }
    // go play method
    public void goPlay() {

         // This screen is not finished here, so pressing Back in the chooser returns to this start
         // screen.
         Intent intent = new Intent(this,chooseActivity.class);
         startActivity(intent);
                           }
      // go quit method
    public void goQuit() {

                // Ends the whole app process with status 0, not just this screen, so every open
                // activity goes with it.
                System.exit(0);
                          }

        // go instructions
    public void goInstructions() {

       Intent intent = new Intent(this, instructionsActivity.class);
        startActivity(intent);

                                }

}
