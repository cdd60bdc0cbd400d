/*
 * Checks how MainGame settles one round. playRound deals fresh games until one has a category
 * whose player 1 versus player 2 comparison has the requested sign, plays that category, and
 * asserts that both front cards changed. The test then checks the winner, the score string and
 * whose turn it is for a win, a loss and a draw.
 */
package com.branelix.trumpsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    /** Plays a category whose comparison of player 1's value with player 2's is the given sign. */
    private MainGame playRound(int sign) {
        // At most 500 deals are tried, because a deal may hold no category with the wanted sign,
        // most often for a draw with equal values.
        for (int deal = 0; deal < 500; deal++) {
            MainGame game = new MainGame(RuntimeEnvironment.getApplication());
            for (int category = 0; category < 4; category++) {
                // Float.compare can return any magnitude, so signum reduces it to -1, 0 or 1 to
                // match sign.
                if (Integer.signum(Float.compare(Float.parseFloat(game.getStat(1, category)),
                        Float.parseFloat(game.getStat(2, category)))) == sign) {
                    String[] fronts = {game.getCardTitle(1), game.getCardTitle(2)};
                    game.setWinner(category);
                    assertNotEquals(fronts[0], game.getCardTitle(1));
                    assertNotEquals(fronts[1], game.getCardTitle(2));
                    return game;
                }
            }
        }
        fail("no deal gave a category with sign " + sign);
        return null;
    }

    @Test
    public void theHigherValueTakesTheLosersCardAndADrawMovesNone() {
        MainGame game = playRound(1);
        assertEquals(1, game.getWinner());
        // From five cards each, the winner takes the loser's card, which gives "6;4", and the
        // winner plays next.
        assertEquals("6;4", game.getScore());
        assertEquals(1, game.getCurrentPlayer());

        game = playRound(-1);
        assertEquals(2, game.getWinner());
        assertEquals("4;6", game.getScore());
        assertEquals(2, game.getCurrentPlayer());

        game = playRound(0);
        assertEquals(0, game.getWinner());
        assertEquals("5;5", game.getScore());
        // A draw moves no card between the hands and leaves player 1 to play.
        assertEquals(1, game.getCurrentPlayer());
    }
}
