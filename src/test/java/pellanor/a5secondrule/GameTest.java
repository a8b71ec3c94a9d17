/*
 * Plays a full game across the screens: HowMany with two rounds, AddPlayer with two names, then
 * four turns in Game and the result on GameOver. Each turn checks whose turn it is, that the
 * question comes from the challenge list, and the countdown. The first turn also lets its timer
 * run out.
 */
package pellanor.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pellanor.a5secondrule.Screens.*;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void twoPlayersOverTwoRoundsReachGameOverWithTheirScores() {
        dirtyScores();
        HowMany rounds = open(HowMany.class);
        ((SeekBar) rounds.findViewById(R.id.snap_bar2)).setProgress(0);
        click(rounds, R.id.play);
        AddPlayer players = next(rounds, AddPlayer.class);
        add(players, "Ann");
        add(players, "Bob");
        click(players, R.id.play);
        Game game = next(players, Game.class);

        Set<String> all = new HashSet<>();
        for (Game.Question q : new GetChallenges().Challenges()) {
            all.add(q.text);
        }
        Set<String> asked = new HashSet<>();
        // The player is turn % noPlayers, so with 2 players the turns go Ann, Bob, Ann, Bob.
        String[] order = {"Ann", "Bob", "Ann", "Bob"};
        int[] judged = {R.id.named, R.id.named, R.id.named, R.id.missed};
        for (int turn = 0; turn < 4; turn++) {
            assertEquals(order[turn], text(game, R.id.player));
            assertTrue(all.contains(text(game, R.id.question)));
            asked.add(text(game, R.id.question));
            assertEquals("5", text(game, R.id.countdown));
            if (turn == 0) {
                // Five simulated seconds let the timer finish. Judging the turn afterwards still
                // works, and the next turn shows "5" again.
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                assertEquals("Time's up!", text(game, R.id.countdown));
            }
            click(game, judged[turn]);
        }
        // Game shuffles the questions and takes the one at index turn, so four turns show four
        // different questions.
        assertEquals(4, asked.size());
        // Opening HowMany reset the dirty 3s to 0. Ann was named on turns 0 and 2, so she has 2.
        // Bob was named on turn 1 and missed on turn 3, so he has 1.
        assertEquals(2, pref().getInt("playerone-score", -1));
        assertEquals(1, pref().getInt("playertwo-score", -1));

        GameOver over = next(game, GameOver.class);
        assertEquals("Ann\nBob", text(over, R.id.currentscores));
        assertEquals("2\n1", text(over, R.id.actualscores));
    }
}
