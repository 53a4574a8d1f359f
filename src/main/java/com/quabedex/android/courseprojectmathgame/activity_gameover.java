package com.quabedex.android.courseprojectmathgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;

/**
 * Game over activity class for ending the game
 */
public class activity_gameover extends AppCompatActivity {

    // User data and view components
    TextView lblRightAnswers;
    TextView lblWrongAnswers;
    TextView lblnewHighscore;
    // play sound when new highscore is achieved
    MediaPlayer newHighscoreSound ;
    //try again button
    private Button tryAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameover);

        // declare components
        tryAgain = findViewById(R.id.tryAgainButton);
        lblRightAnswers = findViewById(R.id.lblRightAnswers);
        lblWrongAnswers = findViewById(R.id.lblWrongAnswers);
        lblnewHighscore = findViewById(R.id.lblNewHighscore);
        // The sound is prepared on every game over but only played when a new high score is set.
        newHighscoreSound = MediaPlayer.create(this, R.raw.highscore);

        // add the gifs with Ion library
        ImageView gif = findViewById(R.id.gif);
        // The resource URI joins the app's package name with the numeric drawable id, so the
        // prefix must match the app package.
        Ion.with(gif)
                .load("android.resource://com.quabedex.android.courseprojectmathgame/" + R.drawable.holiday);
        ImageView gif1 = findViewById(R.id.gif1);
        Ion.with(gif1)
                .load("android.resource://com.quabedex.android.courseprojectmathgame/" + R.drawable.newhighscore);


        // set gif visibility
        gif.setVisibility(View.INVISIBLE);
        gif1.setVisibility(View.INVISIBLE);
        lblnewHighscore.setVisibility(View.INVISIBLE);

        // try again button listener
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryAgain();
            }
        });

        // get all game data and display on the screen
        TextView scoreLabel = findViewById(R.id.txtScoreLabel);
        TextView highScoreLabel = findViewById(R.id.lblHighScore);

        // get score high score, right answers and wrong answers
        int score = getIntent().getIntExtra("Score", 0);
        scoreLabel.setText("Your score: " + score);
        int right = getIntent().getIntExtra("Right Answers", 0);
        lblRightAnswers.setText("Right Answers: " + right);
        int wrong = getIntent().getIntExtra("Wrong Answers", 0);
        lblWrongAnswers.setText("Wrong Answers: " + wrong);


        // save score if highscore is broken using sharedpreference
        SharedPreferences settings = getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);
        // With no saved value the high score is 0, so the first positive score always counts as
        // new and a score of 0 never does.
        int highScore = settings.getInt("HIGH_SCORE",0);

        // check if highscore is broken then save to
        // shared preference
        if (score > highScore){

            // play sound
            newHighscoreSound.start();

            // set gif
            gif.setVisibility(View.VISIBLE);
            gif1.setVisibility(View.VISIBLE);

            // set label visibility
            lblnewHighscore.setVisibility(View.VISIBLE);

            // set label text
            highScoreLabel.setText("NEW High Score: "+score);

            // implement shared preference
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("HIGH_SCORE",score);
            // commit writes to disk before returning, so the new record is stored before this
            // screen can be left.
            editor.commit();

        }else{

          // display the high score if highscore is not broken
            highScoreLabel.setText("High Score: "+highScore);

        }

    }

    // method for try again
    public void tryAgain(){
        Intent i = new Intent(this,chooseActivity.class);
        startActivity(i);
        // Finishing this screen keeps Back on the chooser from returning to a finished game's
        // results.
        finish();

    }

    // release the sound's player with the screen
    @Override
    protected void onDestroy() {
        super.onDestroy();
        newHighscoreSound.release();
    }
}
