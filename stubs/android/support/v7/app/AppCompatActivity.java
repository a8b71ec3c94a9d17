// Stand-in for the Android support library's AppCompatActivity, which no registry reached here
// serves. Every screen extends it and calls only members that Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty here; the real class also requires a Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
