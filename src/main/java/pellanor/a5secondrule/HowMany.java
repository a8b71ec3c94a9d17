package pellanor.a5secondrule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The how many class creates a seekbar in order for the player to be able
 * to select the number of rounds they want to play.
 * It also sets the initial SharedPreference
 * */
public class HowMany extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Changes the default screen to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_how_many);

        //Create a custom font cool for the rounds question
        Typeface cool = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");

        //Create TextView objects in order for me to modify
        TextView howmanyRounds = (TextView) findViewById(R.id.howmanyRounds);
        TextView title = (TextView) findViewById(R.id.title);
        TextView playerRounds = (TextView) findViewById(R.id.playersRounds);

        //Create a button object in order for me to easily modify
        final Button play = (Button)findViewById(R.id.play);

        //Create and initialise a sharedPreferences object
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // This one editor is shared with the seek bar listener below, which commits through it on
        // every change.
        final SharedPreferences.Editor editor = pref.edit();

        /* Creating the initial sharedpreferences for the
        scores and the rounds
        The default number of rounds will be 5*/

        editor.putString("noRounds", "5");
        // Every score key starts at 0 each time this screen is created, so coming back here begins
        // a fresh game.
        editor.putInt("playerone-score", 0);
        editor.putInt("playertwo-score", 0);
        editor.putInt("playerthree-score", 0);
        editor.putInt("playerfour-score", 0);
        editor.putInt("playerfive-score", 0);
        editor.putInt("playersix-score", 0);
        editor.putInt("playerseven-score", 0);
        editor.putInt("playereight-score", 0);
        // commit writes synchronously, so the defaults are stored before the next screen can read
        // them.
        editor.commit();

        //setting an on click listener in order to progress to the next screen once it has been pressed
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            //Create an intent to function as a switch to the add player class
            public void onClick(View v) {
                // The next screen reads the round count from preferences, so it sees the last
                // committed seek bar value, or 5 if the bar was never moved.
                Intent myIntent = new Intent(HowMany.this, AddPlayer.class);
                HowMany.this.startActivity(myIntent);
            }
        });

        //Creating a font called foo for the rest of the text on the screen such as the button
        Typeface foo = Typeface.createFromAsset(getAssets(), "fonts/foo.ttf");

        //Now we want to modify the seekbar in order for the user to be able to select the
        //number of rounds...
        final SeekBar noRounds = (SeekBar) findViewById(R.id.snap_bar2);

        //setting a change listener to listen for the position of the seekbar
        noRounds.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            //This checks to see what the progress of the seekbar is
            //thus based on the players selection it will know how
            //many rounds are played
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Adds 2 to the seek bar progress, so progress 0 means 2 rounds and progress 3
                // means 5 rounds.
                playerRounds.setText(String.valueOf(progress + 2) + " Rounds");
                // The round count is stored as a String, matching the noRounds default of 5
                // written above.
                editor.putString("noRounds", String.valueOf(progress + 2));
                // Commits on every progress step, so the value saved is always the last one shown.
                editor.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //Assign the fonts created earlier to the text
        play.setTypeface(foo);
        title.setTypeface(foo);
        howmanyRounds.setTypeface(cool);

        playerRounds.setTypeface(foo);

        title.setTypeface(foo);

        //Now we want to determine the width and height of the screen in order to ensure
        //that everything fits
        DisplayMetrics dm = new DisplayMetrics();

        //sets the dimensions to the phone metrics
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //calculate the squared width in inches
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);

        //calculate the squared height in inches
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        //Calculating the screen diagonal in inches
        double screenInches = Math.sqrt(x + y);


        screenInches = Math.round(screenInches * 10.0) / 10.0;


        // Uses the same bands as the game over screen; a diagonal of exactly 8.5 falls in neither
        // band.
        if (screenInches > 7.5 && screenInches < 8.5) {

            //reduce the text if necessary for these devices
            title.setTextSize(title.getTextSize() / dm.scaledDensity - 17);
        }

        if (screenInches > 8.5 && screenInches < 10) {

            //reduce the text if necessary for these devices
            title.setTextSize(title.getTextSize() / dm.scaledDensity - 12);
        }
    }
}
