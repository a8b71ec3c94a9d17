/*
 * Checks GameOver against stored names and scores: each player's name is shown next to their
 * score, one per line. Play again resets the game and opens HowMany, and Back also goes to
 * HowMany. The title size is checked on two tablets.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static pellanor.a5secondrule.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    @Test
    public void showsEachNameBesideItsScoreAndPlayAgainStartsANewGame() {
        // dirtyScores sets every score to 3; only Bob's is then set to 5, so the expected column
        // is 3, 5, 3.
        dirtyScores();
        pref().edit().putString("noPlayers", "3").putString("playerOne", "Ann")
                .putString("playerTwo", "Bob").putString("playerThree", "Cy")
                .putInt("playertwo-score", 5).commit();
        GameOver screen = open(GameOver.class);
        assertEquals("Ann\nBob\nCy", text(screen, R.id.currentscores));
        assertEquals("3\n5\n3", text(screen, R.id.actualscores));

        click(screen, R.id.playagin);
        // Play again writes the new-game reset (5 rounds, every score 0) before HowMany opens.
        assertNewGame();
        next(screen, HowMany.class);
    }

    @Test
    public void backGoesToTheRoundsScreen() {
        GameOver screen = open(GameOver.class);
        screen.onBackPressed();
        next(screen, HowMany.class);
    }

    @Test
    public void theTitleShrinksOnEightAndNineInchScreens() {
        assertEquals(23, titleSp(GameOver.class, EIGHT_INCH), 0.01);
        assertEquals(28, titleSp(GameOver.class, NINE_INCH), 0.01);
    }
}
