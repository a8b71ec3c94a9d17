package pellanor.a5secondrule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * The Game class plays the rounds: each player in turn gets a challenge and five seconds
 * to name three things, and the turn is then judged as named or not.
 */
public class Game extends AppCompatActivity {

    /**
     * One challenge, with its id and its text
     */
    public static class Question {
        public final int id;
        public final String text;

        public Question(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    // The keys and defaults that AddPlayer writes and GameOver reads, in player order
    private static final String[] NAME_KEYS = {"playerOne", "playerTwo", "playerThree",
            "playerFour", "playerFive", "playerSix", "playerSeven"};
    /**
     * The three arrays share one index, the player's place from 0 to 6, so noPlayers must not pass
     * 7.
     */
    private static final String[] NAME_DEFAULTS = {"Player One", "Player Two", "Player Three",
            "Player Four", "Player Five", "Player Six", "Player Seven"};
    private static final String[] SCORE_KEYS = {"playerone-score", "playertwo-score",
            "playerthree-score", "playerfour-score", "playerfive-score", "playersix-score",
            "playerseven-score"};

    private SharedPreferences pref;
    private List<Question> questions;
    private int noPlayers;
    private int noTurns;
    // Turns taken so far; the player of a turn is turn % noPlayers
    private int turn = 0;
    private CountDownTimer timer;
    private TextView player;
    private TextView question;
    private TextView countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Changes the default screen to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_game);

        Typeface foo = Typefaces.get(getApplicationContext(), "fonts/foo.ttf");
        Typeface cool = Typefaces.get(getApplicationContext(), "fonts/cool.ttf");
        player = (TextView) findViewById(R.id.player);
        question = (TextView) findViewById(R.id.question);
        countdown = (TextView) findViewById(R.id.countdown);
        Button named = (Button) findViewById(R.id.named);
        Button missed = (Button) findViewById(R.id.missed);
        player.setTypeface(foo);
        question.setTypeface(cool);
        countdown.setTypeface(foo);
        named.setTypeface(foo);
        missed.setTypeface(foo);

        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        noPlayers = Integer.parseInt(pref.getString("noPlayers", "2"));
        // Both counts are stored as strings. For example, 3 players and 5 rounds give 15 turns.
        noTurns = noPlayers * Integer.parseInt(pref.getString("noRounds", "5"));

        //Every challenge at most once a game, in random order
        questions = new GetChallenges().Challenges();
        Collections.shuffle(questions);

        named.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read before nextTurn raises turn, so the point goes to the player just judged.
                String key = SCORE_KEYS[turn % noPlayers];
                // A missing key counts as 0, so the first named turn stores 1.
                pref.edit().putInt(key, pref.getInt(key, 0) + 1).commit();
                nextTurn();
            }
        });
        missed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextTurn();
            }
        });

        showTurn();
    }

    //Shows whose turn it is and their challenge, and starts the five seconds
    private void showTurn() {
        int p = turn % noPlayers;
        player.setText(pref.getString(NAME_KEYS[p], NAME_DEFAULTS[p]));
        // Each turn takes its own challenge, so the list must hold at least noTurns of them, or
        // get throws.
        question.setText(questions.get(turn).text);
        countdown.setText("5");
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 3400 ms left shows 4 and the first tick still shows 5.
                countdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            public void onFinish() {
                countdown.setText("Time's up!");
            }
        }.start();
    }

    //Ends the turn; after the last player's turn of the last round the scores are shown
    private void nextTurn() {
        // Without this, the old timer's onFinish would write "Time's up!" over the next turn's
        // countdown.
        timer.cancel();
        turn++;
        if (turn < noTurns) {
            showTurn();
        } else {
            Intent myIntent = new Intent(Game.this, GameOver.class);
            Game.this.startActivity(myIntent);
            //The finished game is not gone back to
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // showTurn runs in onCreate, so timer is set by the time the screen stops.
        timer.cancel();
    }
}
