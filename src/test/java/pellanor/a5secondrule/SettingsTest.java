/*
 * Checks Settings: its three switches show the stored "vibrate", "adult" and "rem" flags and write
 * them back as the strings "true" or "false". Back starts MainActivity and vibrates for 200 ms
 * only when vibration was on. The title size is checked on two tablets.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellanor.a5secondrule.Screens.*;

import android.content.Context;
import android.os.Vibrator;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Switch toggle(Settings screen, int id) {
        return (Switch) screen.findViewById(id);
    }

    private static Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void switchesShowAndStoreTheFlagsAndBackVibratesAsOpened() {
        // No "rem" is written here, yet the third switch is expected to start checked.
        pref().edit().putString("vibrate", "true").putString("adult", "false").commit();
        Settings screen = open(Settings.class);
        assertTrue(toggle(screen, R.id.togglebutton).isChecked());
        assertFalse(toggle(screen, R.id.togglebutton2).isChecked());
        assertTrue(toggle(screen, R.id.togglebutton3).isChecked());

        // Each toggle is expected to store its new value at once, with no save button pressed.
        toggle(screen, R.id.togglebutton).toggle();
        toggle(screen, R.id.togglebutton2).toggle();
        toggle(screen, R.id.togglebutton3).toggle();
        assertEquals("false", pref().getString("vibrate", null));
        assertEquals("true", pref().getString("adult", null));
        assertEquals("false", pref().getString("rem", null));

        // Vibrate was just switched off, but Back still vibrates for 200 ms. The test expects the
        // value that was in place when the screen opened.
        click(screen, R.id.back);
        assertEquals(200, shadowOf(vibrator()).getMilliseconds());
        next(screen, MainActivity.class);
    }

    @Test
    public void backDoesNotVibrateWhenVibrateIsOff() {
        // With no "vibrate" stored, vibration is off, so Back does not vibrate.
        Settings screen = open(Settings.class);
        click(screen, R.id.back);
        assertFalse(shadowOf(vibrator()).isVibrating());
        next(screen, MainActivity.class);
    }

    @Test
    public void theTitleShrinksOnEightAndNineInchScreens() {
        // The same expected sizes as the other screens: 23 sp on the 8-inch tablet and 28 sp on
        // the 9.4-inch one.
        assertEquals(23, titleSp(Settings.class, EIGHT_INCH), 0.01);
        assertEquals(28, titleSp(Settings.class, NINE_INCH), 0.01);
    }
}
