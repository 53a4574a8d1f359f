/*
 * Drives the game's screens under Robolectric: it starts activities, clicks their buttons, reads
 * their text and checks which screen each one opens next. The game tests parse each question
 * shown, type a chosen answer and read the score, right and wrong counts off the intent that opens
 * the game-over screen. The game-over tests set the stored high score in shared preferences first,
 * then check the labels, the views and the media player state it leads to.
 */
package com.quabedex.android.courseprojectmathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathGameTest {

    /**
     * Builds the activity with the given intent and runs it through setup, so onCreate has already
     * shown a first question before the test acts.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent off the shadow's queue, so each intent can be read only once;
     * assertOpened uses this up too.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpened(Class<?> screen, Activity activity) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * The same preference file the game-over screen reads and writes the HIGH_SCORE key in, so
     * tests can seed the high score and check what was saved.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);
    }

    // answers the question shown, off by miss, and returns its sign
    static String answer(allOperationsActivity game, int miss) {
        // A question reads like "12 ÷ 3 = ?", so splitting on spaces gives the first number, the
        // sign and the second number at indexes 0, 1 and 2.
        String[] question = text(game, R.id.question).split(" ");
        int a = Integer.parseInt(question[0]), b = Integer.parseInt(question[2]);
        String sign = question[1];
        // Subtraction shows the larger number first and division shows a product over one factor,
        // so "12 ÷ 3" gives 4 and a miss of 1 types 5.
        int result = sign.equals("+") ? a + b : sign.equals("−") ? a - b : sign.equals("×") ? a * b : a / b;
        assertTrue(result >= 0 && (!sign.equals("÷") || a % b == 0));
        ((EditText) game.findViewById(R.id.answer)).setText(String.valueOf(result + miss));
        click(game, R.id.checkButton);
        return sign;
    }

    static activity_gameover gameOver(int score) {
        // Gives any media source an empty MediaInfo so the shadow players the game-over screen
        // creates have something to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Right and wrong counts stay at 5 and 2; only the score changes between tests.
        Intent result = new Intent().putExtra("Score", score).putExtra("Right Answers", 5).putExtra("Wrong Answers", 2);
        return start(activity_gameover.class, result);
    }

    @Test
    public void playOpensChooserAndKeepsMain() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.buttonPlay);
        assertOpened(chooseActivity.class, main);
        assertFalse(main.isFinishing());
    }

    @Test
    public void instructionsThenOkPlayOpensChooser() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.buttonInstructions);
        // The intent main just started is passed on, so the instructions screen opens the way the
        // app opened it.
        instructionsActivity instructions = start(instructionsActivity.class, next(main));
        click(instructions, R.id.okPLAY);
        assertOpened(chooseActivity.class, instructions);
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void quitEndsTheProcess() {
        // System.exit is turned into a SecurityException carrying its status, so the quit buttons
        // can be tested without ending the test JVM; the empty checkPermission lets every other
        // check pass, including removing the manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            for (Activity screen : new Activity[] {start(MainActivity.class), start(chooseActivity.class)}) {
                try {
                    click(screen, R.id.buttonQuit);
                    fail();
                } catch (SecurityException exit) {
                    assertEquals("exit 0", exit.getMessage());
                }
            }
        } finally {
            // The manager is removed even when an assertion fails, so later tests can exit
            // normally.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void chooserButtonsOpenTheirScreenAndCloseChooser() {
        int[] buttons = {R.id.all, R.id.multiplication, R.id.addition, R.id.subtraction, R.id.buttonPlayDivision};
        Class<?>[] screens = {allOperationsActivity.class, playmultiplicationActivity.class,
                playadditionActivity.class, subtractionActivity.class, divisionActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            chooseActivity chooser = start(chooseActivity.class);
            click(chooser, buttons[i]);
            assertOpened(screens[i], chooser);
            assertTrue(chooser.isFinishing());
        }
    }

    @Test
    public void roundEndsInGameOverWithItsResult() {
        allOperationsActivity game = start(allOperationsActivity.class);
        for (int i = 0; i < 10; i++) {
            // Seven exact answers and three off by one: 7 × 10 = 70 points, and the tenth answer
            // makes right plus wrong reach 10, which opens game over.
            answer(game, i < 7 ? 0 : 1);
        }
        Intent over = next(game);
        assertEquals(activity_gameover.class.getName(), over.getComponent().getClassName());
        assertEquals(70, over.getIntExtra("Score", -1));
        assertEquals(7, over.getIntExtra("Right Answers", -1));
        assertEquals(3, over.getIntExtra("Wrong Answers", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    public void emptyAnswerCountsNothing() {
        allOperationsActivity game = start(allOperationsActivity.class);
        String question = text(game, R.id.question);
        click(game, R.id.checkButton);
        assertEquals("Type your answer", ShadowToast.getTextOfLatestToast());
        // An empty answer only shows the toast, so the same question stays on screen.
        assertEquals(question, text(game, R.id.question));
        // All three counts start at zero and only grow, so a sum of zero means none moved.
        assertEquals(0, game.right + game.wrong + game.score);
    }

    @Test
    public void eachScreenAsksOnlyItsOperation() {
        // Each screen fits an allOperationsActivity slot, so one answer helper plays all four.
        allOperationsActivity[] games = {start(playadditionActivity.class), start(subtractionActivity.class),
                start(playmultiplicationActivity.class), start(divisionActivity.class)};
        String[] signs = {"+", "−", "×", "÷"};
        for (int i = 0; i < games.length; i++) {
            for (int question = 0; question < 10; question++) {
                assertEquals(signs[i], answer(games[i], 0));
            }
            // Ten exact answers at 10 points each give 100.
            assertEquals(100, next(games[i]).getIntExtra("Score", -1));
        }
    }

    @Test
    public void newHighScoreIsCelebratedAndSaved() {
        prefs().edit().putInt("HIGH_SCORE", 30).commit();
        // 50 beats the seeded 30, so the screen celebrates and saves the new high score.
        activity_gameover over = gameOver(50);
        assertEquals("Your score: 50", text(over, R.id.txtScoreLabel));
        assertEquals("Right Answers: 5", text(over, R.id.lblRightAnswers));
        assertEquals("Wrong Answers: 2", text(over, R.id.lblWrongAnswers));
        assertEquals("NEW High Score: 50", text(over, R.id.lblHighScore));
        for (int id : new int[] {R.id.gif, R.id.gif1, R.id.lblNewHighscore}) {
            assertEquals(View.VISIBLE, over.findViewById(id).getVisibility());
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(over.newHighscoreSound).getState());
        assertEquals(50, prefs().getInt("HIGH_SCORE", 0));
        // Destroying the screen puts its sound player in the END state.
        new Instrumentation().callActivityOnDestroy(over);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(over.newHighscoreSound).getState());
    }

    @Test
    public void scoreNotAboveHighScoreKeepsIt() {
        // A score below the high score and one equal to it are both not new, so 50 stays saved.
        for (int score : new int[] {20, 50}) {
            prefs().edit().putInt("HIGH_SCORE", 50).commit();
            activity_gameover over = gameOver(score);
            assertEquals("High Score: 50", text(over, R.id.lblHighScore));
            assertEquals(View.INVISIBLE, over.findViewById(R.id.lblNewHighscore).getVisibility());
            assertEquals(50, prefs().getInt("HIGH_SCORE", 0));
        }
    }

    @Test
    public void tryAgainOpensChooserAndClosesGameOver() {
        activity_gameover over = gameOver(0);
        click(over, R.id.tryAgainButton);
        assertOpened(chooseActivity.class, over);
        assertTrue(over.isFinishing());
    }
}
