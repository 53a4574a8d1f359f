package com.quabedex.android.courseprojectmathgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * instructions activity class for instructions on how to play
 */
public class instructionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        // declare ok PLAY button
       Button okplay = findViewById(R.id.okPLAY);

        // start button listener
        okplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPlay();
            }
        });
    }

    // go play method
    public void  goPlay(){
        // Closing instructions first means Back from the chooser returns to the main screen that
        // opened them, not to this page.
        finish();
        Intent intent = new Intent(this,chooseActivity.class);
        startActivity(intent);
   }


}
