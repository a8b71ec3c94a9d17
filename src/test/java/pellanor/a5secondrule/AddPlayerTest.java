package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pellanor.a5secondrule.Screens.*;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPlayerTest {

    private static String names(AddPlayer screen) {
        ListView list = (ListView) screen.findViewById(R.id.myList);
        String names = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names += (i > 0 ? "," : "") + list.getAdapter().getItem(i);
        }
        return names;
    }

    @Test
    public void playNeedsTwoPlayersThenStoresTheNamesAndStartsTheGame() {
        AddPlayer screen = open(AddPlayer.class);
        add(screen, "Ann");
        click(screen, R.id.play);
        assertEquals("You must add at least two players.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        add(screen, "Bob");
        add(screen, "Cy");
        assertEquals("Ann,Bob,Cy", names(screen));
        click(screen, R.id.play);
        assertEquals("3", pref().getString("noPlayers", null));
        assertEquals("Ann", pref().getString("playerOne", null));
        assertEquals("Bob", pref().getString("playerTwo", null));
        assertEquals("Cy", pref().getString("playerThree", null));
        next(screen, Game.class);
    }

    @Test
    public void blankAndEighthNamesAreRefused() {
        AddPlayer screen = open(AddPlayer.class);
        add(screen, "  ");
        assertEquals("Please enter a name first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.myItems.size());

        for (int i = 1; i <= 8; i++) {
            add(screen, "P" + i);
        }
        assertEquals("A maximum of 7 players can be added", ShadowToast.getTextOfLatestToast());
        assertEquals("P1,P2,P3,P4,P5,P6,P7", names(screen));
    }

    @Test
    public void aRowsRemoveDeletesThatRow() {
        AddPlayer screen = open(AddPlayer.class);
        add(screen, "Ann");
        add(screen, "Bob");
        add(screen, "Cy");
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) screen.findViewById(R.id.myList)).getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals("Ann,Cy", names(screen));
    }

    @Test
    public void savedNamesComeBackOnlyWhenPlayersAreRemembered() {
        pref().edit().putString("noPlayers", "2").putString("playerOne", "Ann")
                .putString("playerTwo", "Bob").putString("rem", "true").commit();
        assertEquals("Ann,Bob", names(open(AddPlayer.class)));

        pref().edit().putString("rem", "false").commit();
        assertEquals("", names(open(AddPlayer.class)));
    }
}
