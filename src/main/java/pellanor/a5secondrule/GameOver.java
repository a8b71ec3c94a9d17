package pellanor.a5secondrule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * The GameOver Class creates the Game Over screen
 *
 * It displays the final player scores and pulls data from the
 * sharedPreferences
 */
public class GameOver extends AppCompatActivity {

    /**
     * Creates the layout and assigns objects to variables
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Changes the default screen to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_game_over);

        //Create the fonts
        Typeface foo = Typeface.createFromAsset(getAssets(), "fonts/foo.ttf");
        Typeface cool = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");

        //Setting up the object
        //This is where we read from the shared preferences
        final SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);

        // noPlayers is stored as a String, so it is parsed here; a missing key gives 2 players,
        // and a stored value that is not a number makes parseInt throw and stop the screen from
        // opening.
        int noPlayers = Integer.parseInt(pref.getString("noPlayers", "2"));

        //Initialise the play again button object
        Button playagain = (Button)findViewById(R.id.playagin);
        //Initialise the text view objects
        TextView title = (TextView)findViewById(R.id.title);
        TextView score = (TextView)findViewById(R.id.scores);
        TextView currentscores = (TextView)findViewById(R.id.currentscores);
        TextView actualScores = (TextView)findViewById(R.id.actualscores);

        //Assign the font to each object
        playagain.setTypeface(foo);
        title.setTypeface(foo);
        score.setTypeface(cool);
        currentscores.setTypeface(cool);
        actualScores.setTypeface(cool);

        //We want to make sure the scaling of the objects is correct
        //for the screen size
        DisplayMetrics dm = new DisplayMetrics();

        //sets the dimensions of the screen
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //Work out the width and height in inches, then the
        //diagonal screen size

        //calculate the squared width
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);

        //calculate the squared height
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);

        //Calculating the screen diagonal in inches
        double screenInches = Math.sqrt(x+y);

        // Rounds the diagonal to one decimal place, e.g. 7.96 becomes 8.0, so the size bands below
        // compare against a tidy value.
        screenInches = Math.round(screenInches * 10.0) / 10.0;

        //Checking the screen size, depending on this some objects
        //will need to be shrunk
        if (screenInches > 7.5 && screenInches < 8.5){

            //resize the heights
            ViewGroup.LayoutParams params = currentscores.getLayoutParams();
            // Shrinks the fixed layout height to 75%, e.g. 200 becomes 150; this only has an
            // effect when the layout gives the view a fixed pixel height rather than a wrap or
            // match constant.
            params.height = (int) (currentscores.getLayoutParams().height  * .75);
            currentscores.setLayoutParams(params);

            ViewGroup.LayoutParams params2 = actualScores.getLayoutParams();
            params2.height = (int) (actualScores.getLayoutParams().height  * .75);
            actualScores.setLayoutParams(params2);

            ViewGroup.LayoutParams params3 = playagain.getLayoutParams();
            params3.height = (int) (playagain.getLayoutParams().height  * .75);
            playagain.setLayoutParams(params3);

            //Re-size the text
            score.setTextSize(score.getTextSize()/dm.scaledDensity-14);
            // getTextSize returns pixels while setTextSize takes scaled units, so each size is
            // divided back into sp first and the new size is the old sp size minus the amount.
            title.setTextSize(title.getTextSize()/dm.scaledDensity-17);
            actualScores.setTextSize(actualScores.getTextSize()/dm.scaledDensity-14);
            currentscores.setTextSize(currentscores.getTextSize()/dm.scaledDensity-14);
            playagain.setTextSize(playagain.getTextSize()/dm.scaledDensity-10);
        }
        // Uses strict bounds on both sides, so a diagonal of exactly 7.5, 8.5 or 10.0 (and
        // anything at 10 or more, or 7.5 or less) matches neither band and keeps the layout sizes
        // unchanged.
        if (screenInches > 8.5 && screenInches < 10) {

            ViewGroup.LayoutParams params = currentscores.getLayoutParams();
            // The 8.5 to 10 inch band shrinks heights less, to 88%, e.g. 200 becomes 176.
            params.height = (int) (currentscores.getLayoutParams().height  * .88);
            currentscores.setLayoutParams(params);

            ViewGroup.LayoutParams params2 = actualScores.getLayoutParams();
            params2.height = (int) (actualScores.getLayoutParams().height  * .88);
            actualScores.setLayoutParams(params2);

            ViewGroup.LayoutParams params3 = playagain.getLayoutParams();
            params3.height = (int) (playagain.getLayoutParams().height  * .88);
            playagain.setLayoutParams(params3);

            //Re-size the text
            score.setTextSize(score.getTextSize()/dm.scaledDensity-10);
            title.setTextSize(title.getTextSize()/dm.scaledDensity-12);
            actualScores.setTextSize(actualScores.getTextSize()/dm.scaledDensity-10);
            currentscores.setTextSize(currentscores.getTextSize()/dm.scaledDensity-10);
            playagain.setTextSize(playagain.getTextSize()/dm.scaledDensity-10);
        }
        // Both columns are built from the same player count, so line n of the names lines up with
        // line n of the scores.
        currentscores.setText(playerNames(noPlayers,pref));
        actualScores.setText(getScores(noPlayers, pref));

        //set a listener for when the play again button is pressed
        playagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Restart the game but make sure that the saved scores are
                //reset
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                // The play again reset writes the same keys and defaults as HowMany, so both ways
                // into a new game start from equal scores and 5 rounds.
                SharedPreferences.Editor editor = pref.edit();

                //Reset the default number of Rounds
                editor.putString("noRounds", "5");
                editor.putInt("playerone-score",0);
                editor.putInt("playertwo-score",0);
                editor.putInt("playerthree-score",0);
                editor.putInt("playerfour-score",0);
                editor.putInt("playerfive-score",0);
                editor.putInt("playersix-score",0);
                editor.putInt("playerseven-score",0);
                editor.putInt("playereight-score",0);
                // commit writes synchronously, so the reset values are stored before HowMany
                // opens.
                editor.commit();

                Intent myIntent = new Intent(GameOver.this, HowMany.class);
                GameOver.this.startActivity(myIntent);

            }
        });

    }

    /**
     * Prevents the player from returning to the game as soon as it has finished
     * */
    @Override
    public void onBackPressed(){
        // Going back opens the round selection screen instead of returning to the finished game.
        Intent myIntent = new Intent(GameOver.this, HowMany.class);
        GameOver.this.startActivity(myIntent);}

    /**
     * Code that is used to display each players name
     * and pulls the correct player name from sharedpreferences
     */
    public String playerNames (int noPlayers, SharedPreferences pref){

        // Player one's name is always included, so the result has at least one line even when
        // noPlayers is 0 or less.
        String names = pref.getString("playerOne","Player One");

        if (noPlayers >= 2){

            names = names +"\n"+ pref.getString("playerTwo","Player Two");

        }

        if (noPlayers >= 3){

            names = names +"\n"+ pref.getString("playerThree","Player Three");

        }

        if (noPlayers >= 4){

            names = names +"\n"+ pref.getString("playerFour","Player Four");

        }

        if (noPlayers >= 5){

            names = names +"\n"+ pref.getString("playerFive","Player Five");

        }

        if (noPlayers >= 6){

            names = names +"\n"+ pref.getString("playerSix","Player Six");

        }

        if (noPlayers >= 7){

            names = names +"\n"+ pref.getString("playerSeven","Player Seven");

        }

        if (noPlayers >= 8){

            names = names +"\n"+ pref.getString("playerEight","Player Eight");

        }

        // Lists names up to eight players; a count above 8 still stops at eight lines.
        return names;
    }

    /**
     * Code to get the player scores
     */
    public String getScores (int noPlayers, SharedPreferences pref){

        // Starts empty, so a count below 1 gives an empty score column, unlike playerNames, which
        // always shows player one.
        String scores ="";

        if (noPlayers >= 1){

            // The first value has no leading newline, so the lines stay aligned with the names
            // column.
            scores = scores + pref.getInt("playerone-score",0);

        }

        if (noPlayers >= 2){

            scores = scores +"\n"+ pref.getInt("playertwo-score",0);

        }

        if (noPlayers >= 3){

            scores = scores +"\n"+ pref.getInt("playerthree-score",0);

        }

        if (noPlayers >= 4){

            scores = scores +"\n"+ pref.getInt("playerfour-score",0);

        }

        if (noPlayers >= 5){

            scores = scores +"\n"+ pref.getInt("playerfive-score",0);

        }

        if (noPlayers >= 6){

            scores = scores +"\n"+ pref.getInt("playersix-score",0);

        }

        if (noPlayers >= 7){

            scores = scores +"\n"+ pref.getInt("playerseven-score",0);

        }

        if (noPlayers >= 8){

            // Missing score keys read as 0, so players who never scored show 0.
            scores = scores +"\n"+ pref.getInt("playereight-score",0);

        }

        return scores;
    }
}
