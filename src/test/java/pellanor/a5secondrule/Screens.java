package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app joins them and reads what they show and store. */
final class Screens {
    /**
     * There are eight keys, one more than Game's seven, and the reset checks and dirtyScores cover
     * all of them.
     */
    static final String[] SCORE_KEYS = {"playerone-score", "playertwo-score", "playerthree-score",
            "playerfour-score", "playerfive-score", "playersix-score", "playerseven-score",
            "playereight-score"};

    /** Tablets of 2x density whose diagonals round to 8.0 and 9.4 inches. */
    static final String EIGHT_INCH = "w768dp-h1024dp-xhdpi", NINE_INCH = "w800dp-h1280dp-xhdpi";

    static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Checks that the last screen started from {@code from} is {@code screen}, and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Gives null when nothing was started, so the getComponent call below then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The same intent is passed on, so the new screen gets whatever extras it carries.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen on a device of the given qualifiers and returns its title's size in sp. */
    static float titleSp(Class<? extends Activity> screen, String qualifiers) {
        // Later opens in this test use these qualifiers too.
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity opened = open(screen);
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so 46 px at 2x is 23 sp.
        return ((TextView) opened.findViewById(R.id.title)).getTextSize()
                / opened.getResources().getDisplayMetrics().scaledDensity;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Types a name and presses the add button. */
    static void add(AddPlayer screen, String name) {
        ((EditText) screen.findViewById(R.id.editText)).setText(name);
        click(screen, R.id.imageButton);
    }

    /** Asserts the "MyPref" reset that a new game begins with: 5 rounds and every score 0. */
    static void assertNewGame() {
        assertEquals("5", pref().getString("noRounds", null));
        for (String key : SCORE_KEYS) {
            // The key is the assert message, so a failure names the score that wasn't reset.
            assertEquals(key, 0, pref().getInt(key, -1));
        }
    }

    /** Gives every score key a non-zero value and another round count. */
    static void dirtyScores() {
        // "9" differs from the default "5", so a reset of the round count shows.
        SharedPreferences.Editor editor = pref().edit().putString("noRounds", "9");
        for (String key : SCORE_KEYS) {
            editor.putInt(key, 3);
        }
        editor.commit();
    }
}
