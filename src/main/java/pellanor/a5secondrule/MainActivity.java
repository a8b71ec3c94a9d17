/*
 * Shows the home screen in full screen, with the title and both buttons in the font that Typefaces
 * caches by asset path. Play starts HowMany, the rounds screen, and Settings starts Settings.
 * Neither press calls finish(), so this screen stays on the back stack and pressing Back on the
 * next screen returns here.
 */
package pellanor.a5secondrule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * The home screen: Play begins a game on the rounds screen, Settings opens the settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Changes the default screen to full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // The same asset path is used on other screens, so the font file is read once and the
        // cached Typeface is reused here.
        Typeface foo = Typefaces.get(getApplicationContext(), "fonts/foo.ttf");
        TextView title = (TextView) findViewById(R.id.title);
        Button play = (Button) findViewById(R.id.play);
        Button settings = (Button) findViewById(R.id.settings);
        title.setTypeface(foo);
        play.setTypeface(foo);
        settings.setTypeface(foo);

        // The new screen is started on top of this one, so the home screen stays below it.
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, HowMany.class);
                MainActivity.this.startActivity(myIntent);
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, Settings.class);
                MainActivity.this.startActivity(myIntent);
            }
        });
    }
}
