/*
 * Finds the launcher activity through the manifest and starts it, the way a phone does. It checks
 * that this is MainActivity and that both buttons open their screens.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertTrue;
import static pellanor.a5secondrule.Screens.click;
import static pellanor.a5secondrule.Screens.next;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher activity, as a phone opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhosePlayAndSettingsOpenTheirScreens() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("pellanor.a5secondrule");
        // The intent is resolved by the package manager, so the test fails if the manifest's
        // launcher entry names any other class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity home = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertTrue(home instanceof MainActivity);

        // Home is not finished after Play, so the Settings button on the same screen can still be
        // pressed. next reads each started intent in the order the screens were started.
        click(home, R.id.play);
        next(home, HowMany.class);
        click(home, R.id.settings);
        next(home, Settings.class);
    }
}
