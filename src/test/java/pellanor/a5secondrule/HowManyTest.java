/*
 * Checks HowMany: opening it writes the new-game reset, the seek bar sets and stores the round
 * count, Play opens AddPlayer, and the title shrinks on tablets.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static pellanor.a5secondrule.Screens.*;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowManyTest {

    @Test
    public void openingResetsTheGameAndTheBarSetsTheRounds() {
        dirtyScores();
        HowMany screen = open(HowMany.class);
        assertNewGame();
        assertEquals("5 Rounds", text(screen, R.id.playersRounds));

        ((SeekBar) screen.findViewById(R.id.snap_bar2)).setProgress(6);
        assertEquals("8 Rounds", text(screen, R.id.playersRounds));
        assertEquals("8", pref().getString("noRounds", null));

        click(screen, R.id.play);
        next(screen, AddPlayer.class);
    }

    @Test
    public void theTitleShrinksOnEightAndNineInchScreens() {
        assertEquals(23, titleSp(HowMany.class, EIGHT_INCH), 0.01);
        assertEquals(28, titleSp(HowMany.class, NINE_INCH), 0.01);
    }
}
