/*
 * Shows a full-screen settings screen whose three switches store the "vibrate", "adult" and "rem"
 * options as the strings "true" or "false" in private shared preferences. On creation it applies a
 * font from assets, restores each switch from the stored values, then attaches listeners that
 * write every change at once. A back button may vibrate and then opens the main screen. Last, it
 * measures the physical screen diagonal and, in two size bands, shrinks control heights and text
 * sizes.
 */
package pellanor.a5secondrule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_settings);

        Typefaces.get(getApplicationContext(), "fonts/ttt.ttf");
        TextView title = (TextView) findViewById(R.id.title);
        Typeface.createFromAsset(getAssets(), "fonts/ttt.ttf");
        Typeface foo = Typeface.createFromAsset(getAssets(), "fonts/foo.ttf");
        title.setTypeface(foo);
        final TextView vibrate = (TextView) findViewById(R.id.vibr);
        final TextView adult = (TextView) findViewById(R.id.adult);
        final TextView sound = (TextView) findViewById(R.id.sound);
        final Button back = (Button) findViewById(R.id.back);
        vibrate.setTypeface(foo);
        back.setTypeface(foo);
        sound.setTypeface(foo);
        adult.setTypeface(foo);
        // Every option is a string, and only the exact value "true" counts as on, so a missing key
        // or any other text reads as off.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // This is read once when the screen is created, so the back button follows the vibration
        // setting stored at that moment, not a switch change made later on this screen.
        final String canVibrate = pref.getString("vibrate", "false");
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(canVibrate.equals("true")){
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 200 milliseconds.
                    vibrator.vibrate(200);
                }
                // Opens the main screen by starting a new activity, without finishing this one.
                Intent myIntent = new Intent(Settings.this, MainActivity.class);
                startActivity(myIntent);
            }
        });
        final Switch vibrateSwitch = (Switch) findViewById(R.id.togglebutton);
        final Switch adultSwitch = (Switch) findViewById(R.id.togglebutton2);
        final Switch remSwitch = (Switch) findViewById(R.id.togglebutton3);
        String vibrateOn = pref.getString("vibrate", "false");
        String adultOn = pref.getString("adult", "false");
        // Unlike the other two keys, "rem" defaults to "true", so its switch starts checked until
        // the user turns it off.
        String rem = pref.getString("rem", "true");
        // The three listeners share this one editor, and each commit writes its change
        // synchronously before the callback returns.
        final SharedPreferences.Editor editor = pref.edit();
        // The stored states are applied before any listener is attached, so restoring them writes
        // nothing back to preferences.
        if (vibrateOn.equals("true")) {
            vibrateSwitch.setChecked(true);
        }
        if (adultOn.equals("true")) {
            adultSwitch.setChecked(true);
        }
        if (rem.equals("true")) {
            remSwitch.setChecked(true);
        }
            vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        editor.putString("vibrate", "true");
                        editor.commit();
                    } else {
                        editor.putString("vibrate", "false");
                        editor.commit();
                    }
                }
            });

            adultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        editor.putString("adult", "true");
                        editor.commit();
                    } else {
                        editor.putString("adult", "false");
                        editor.commit();
                    }
                }
            });
        remSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putString("rem", "true");
                    editor.commit();
                } else {
                    editor.putString("rem", "false");
                    editor.commit();
                }
            }
        });
            // Pixel counts divided by dots per inch give the screen's width and height in inches,
            // and the diagonal follows from Pythagoras.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // For example, 1200 by 1920 pixels at 240 dpi on both axes gives 5 and 8 inches, a
            // diagonal of about 9.43 that rounds to 9.4 and takes the second branch.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);

            // Round the diagonal to one decimal and shrink the controls on 8 to 10 inch screens
            screenInches = Math.round(screenInches * 10);
            screenInches = screenInches / 10;
            // A rounded diagonal of exactly 8.5, of 7.5 or below, or of 10 or above matches
            // neither branch and leaves the layout as inflated.
            if (screenInches > 7.5 && (screenInches < 8.5)) {

                ViewGroup.LayoutParams params2 = back.getLayoutParams();
                // Scales the pixel height taken from the layout; for example, 200 pixels becomes
                // 130.
                params2.height = (int) (back.getLayoutParams().height * 0.65);
                back.setLayoutParams(params2);

                ViewGroup.LayoutParams params3 = vibrate.getLayoutParams();
                params3.height = (int) (vibrate.getLayoutParams().height * 0.75);
                vibrate.setLayoutParams(params3);

                ViewGroup.LayoutParams params4 = sound.getLayoutParams();
                params4.height = (int) (sound.getLayoutParams().height * 0.75);
                sound.setLayoutParams(params4);

                ViewGroup.LayoutParams params5 = adult.getLayoutParams();
                params5.height = (int) (adult.getLayoutParams().height * 0.75);
                adult.setLayoutParams(params5);

                // getTextSize returns pixels and setTextSize with one argument takes scaled
                // pixels, so dividing by scaledDensity converts back before the fixed amount is
                // subtracted; 60 pixels at a density of 2 gives 30, which becomes 16.
                adult.setTextSize(adult.getTextSize() / dm.scaledDensity - 14);
                title.setTextSize(title.getTextSize() / dm.scaledDensity - 17);
                sound.setTextSize(sound.getTextSize() / dm.scaledDensity - 14);
                vibrate.setTextSize(vibrate.getTextSize() / dm.scaledDensity - 14);
                back.setTextSize(back.getTextSize() / dm.scaledDensity - 14);

            } else if ((screenInches > 8.5) && (screenInches < 10)) {
                ViewGroup.LayoutParams params2 = back.getLayoutParams();
                // The larger band shrinks the back button and the three labels by the same factor,
                // cutting 200 pixels to 170.
                params2.height = (int) (back.getLayoutParams().height * 0.85);
                back.setLayoutParams(params2);

                ViewGroup.LayoutParams params3 = vibrate.getLayoutParams();
                params3.height = (int) (vibrate.getLayoutParams().height * 0.85);
                vibrate.setLayoutParams(params3);

                ViewGroup.LayoutParams params4 = sound.getLayoutParams();
                params4.height = (int) (sound.getLayoutParams().height * 0.85);
                sound.setLayoutParams(params4);

                ViewGroup.LayoutParams params5 = adult.getLayoutParams();
                params5.height = (int) (adult.getLayoutParams().height * 0.85);
                adult.setLayoutParams(params5);

                // Text shrinks less here than in the smaller band, by 10 scaled pixels and by 12
                // for the title.
                adult.setTextSize(adult.getTextSize() / dm.scaledDensity - 10);
                title.setTextSize(title.getTextSize() / dm.scaledDensity - 12);
                sound.setTextSize(sound.getTextSize() / dm.scaledDensity - 10);
                vibrate.setTextSize(vibrate.getTextSize() / dm.scaledDensity - 10);
                back.setTextSize(back.getTextSize() / dm.scaledDensity - 10);

            }


    }


}
