/*
 * Drives AddPlayer under Robolectric through the Screens helpers. The tests cover adding,
 * refusing, removing and editing names, what Play stores in "MyPref" before it starts Game, the
 * title size on two tablet sizes, and when saved names are loaded again. Each test opens a new
 * screen and reads the list back through its adapter.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pellanor.a5secondrule.Screens.*;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPlayerTest {

    /**
     * Joins the adapter's items with commas in list order: Ann, Bob, Cy gives "Ann,Bob,Cy", and an
     * empty list gives "".
     */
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
        // With only one name, Play shows a toast and starts no screen.
        assertEquals("You must add at least two players.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        add(screen, "Bob");
        add(screen, "Cy");
        assertEquals("Ann,Bob,Cy", names(screen));
        click(screen, R.id.play);
        // The count is stored as a string because Game reads it with Integer.parseInt; each name
        // goes under the key for its place in the list.
        assertEquals("3", pref().getString("noPlayers", null));
        assertEquals("Ann", pref().getString("playerOne", null));
        assertEquals("Bob", pref().getString("playerTwo", null));
        assertEquals("Cy", pref().getString("playerThree", null));
        next(screen, Game.class);
    }

    @Test
    public void blankAndEighthNamesAreRefused() {
        AddPlayer screen = open(AddPlayer.class);
        // A name of only spaces counts as blank and is not added.
        add(screen, "  ");
        assertEquals("Please enter a name first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.myItems.size());

        // Eight adds: the eighth is refused with a toast, and the first seven stay. Seven matches
        // the seven name keys that Game reads.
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
        // Running the main looper lets the ListView lay out its rows, so getChildAt can return
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) screen.findViewById(R.id.myList)).getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals("Ann,Cy", names(screen));
    }

    /** The list's row i; the adapter swaps its name field's id for the position, so edit() takes its first child. */
    private static ViewGroup row(AddPlayer screen, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ListView) screen.findViewById(R.id.myList)).getChildAt(i);
    }

    private static void edit(AddPlayer screen, int i, String name) {
        EditText caption = (EditText) row(screen, i).getChildAt(0);
        // The field is focused before typing, as a user would do, so the typed name is the one
        // being edited when remove or Play is pressed next.
        caption.requestFocus();
        caption.setText(name);
    }

    @Test
    public void namesBeingEditedAreKeptWhenARowIsRemovedOrPlayIsPressed() {
        AddPlayer screen = open(AddPlayer.class);
        add(screen, "Ann");
        add(screen, "Bob");
        add(screen, "Cy");
        // Row 2 is edited and then removed: the edited row itself goes, and the other names stay
        // as they were.
        edit(screen, 2, "Cyd");
        row(screen, 2).findViewById(R.id.remove).performClick();
        assertEquals("Ann,Bob", names(screen));
        edit(screen, 0, "Anna");
        row(screen, 0).findViewById(R.id.remove).performClick();
        assertEquals("Bob", names(screen));
        add(screen, "Di");
        // Di in row 1 becomes Dee and nothing else is pressed before Play, so Play must take the
        // typed text and store it under playerTwo.
        edit(screen, 1, "Dee");
        click(screen, R.id.play);
        assertEquals("Dee", pref().getString("playerTwo", null));
    }

    @Test
    public void theTitleShrinksOnEightAndNineInchScreens() {
        // titleSp divides the title's pixel size by scaledDensity, so the result is in sp and does
        // not depend on density.
        assertEquals(23, titleSp(AddPlayer.class, EIGHT_INCH), 0.01);
        assertEquals(28, titleSp(AddPlayer.class, NINE_INCH), 0.01);
    }

    @Test
    public void savedNamesComeBackOnlyWhenPlayersAreRemembered() {
        // With "rem" set to "true", the stored count and names fill the list when the screen
        // opens.
        pref().edit().putString("noPlayers", "2").putString("playerOne", "Ann")
                .putString("playerTwo", "Bob").putString("rem", "true").commit();
        assertEquals("Ann,Bob", names(open(AddPlayer.class)));

        // With "false", the list starts empty even though the names are still stored.
        pref().edit().putString("rem", "false").commit();
        assertEquals("", names(open(AddPlayer.class)));
    }
}
