/*
 * Drives TrumpsGame under Robolectric with a 320 by 400 window. It checks the first dealt card
 * against its deckArray entry, checks that a tapped category settles a round and passes the turn
 * to the winner, and checks that the computer plays its own turn after winning a round. The last
 * test plays random categories until one hand holds all ten cards, then checks that Next goes back
 * to the menu and that a new start deals five cards each.
 */
package com.branelix.trumpsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrumpsGameTest {
    private TrumpsGame game;

    private void start(String player2) {
        // With this window, the expected 150 by 200 image follows from a scale of min(320/300,
        // 200/400) = 0.5.
        Intent intent = new Intent().putExtra("Player2", player2).putExtra("WindowWidth", 320)
                .putExtra("WindowHeight", 400);
        game = Robolectric.buildActivity(TrumpsGame.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private TextView stat(int category) {
        return (TextView) ((ViewGroup) game.findViewById(R.id.Stats)).getChildAt(category);
    }

    private String score(String player2, int cards1, int cards2) {
        return game.getString(R.string.score, "Player 1", "" + cards1, player2, "" + cards2);
    }

    @Test
    public void dealsAndShowsTheCurrentPlayersCard() {
        start("Man");
        String[] card = null;
        for (String entry : game.getResources().getStringArray(R.array.deckArray)) {
            // Entries look like "title;stats...;information"; matching on the title plus ';' keeps
            // one title from matching another that it begins.
            if (entry.startsWith(text(R.id.CardTitle) + ";")) card = entry.split(";");
        }
        int[] fromDate = game.getResources().getIntArray(R.array.attributeFromDate);
        String[] categories = game.getResources().getStringArray(R.array.categories);
        for (int i = 0; i < categories.length; i++) {
            int value = Integer.parseInt(card[i + 1]);
            // A category flagged 1 in attributeFromDate is shown as the current year minus the
            // stored value.
            if (fromDate[i] == 1) value = Calendar.getInstance().get(Calendar.YEAR) - value;
            assertEquals(categories[i] + ": " + value, stat(i).getText().toString());
        }
        assertEquals(card[categories.length + 1], text(R.id.Information));
        ImageView image = game.findViewById(R.id.CardImage);
        // The drawable name is the title in lower case with its spaces removed.
        assertEquals(game.getResources().getIdentifier(card[0].toLowerCase().replace(" ", ""),
                "drawable", game.getPackageName()), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(150, image.getLayoutParams().width);
        assertEquals(200, image.getLayoutParams().height);
        int hand = game.getResources().getInteger(R.integer.playerDeckSize);
        assertEquals(score("Player 2", hand, hand), text(R.id.Score));
        assertEquals("Player 1 to play", text(R.id.Turn));
    }

    @Test
    public void aTappedCategoryDecidesTheRound() {
        start("Man");
        float speed = Float.parseFloat(stat(0).getText().toString().split(": ")[1]);
        stat(0).performClick();
        String result = text(R.id.Result);
        assertTrue(result, result.startsWith("Player 2 has Speed: "));
        // Splitting on ": " or ". " puts the opponent's value at index 1, e.g. "Player 2 has
        // Speed: 120. Player 1 wins the round." gives "120".
        float otherSpeed = Float.parseFloat(result.split(": |\\. ")[1]);
        String winner = speed > otherSpeed ? "Player 1" : "Player 2";
        assertTrue(result, result.endsWith(winner + " wins the round."));
        assertEquals(speed > otherSpeed ? score("Player 2", 6, 4) : score("Player 2", 4, 6),
                text(R.id.Score));

        game.findViewById(R.id.Next).performClick();
        assertEquals(winner + " to play", text(R.id.Turn));
        assertEquals("", text(R.id.Result));
    }

    @Test
    public void theComputerPlaysItsOwnTurn() {
        // Up to 200 rounds are played, starting again whenever a game has ended, until the
        // computer wins a round.
        for (int round = 0; round < 200; round++) {
            if (game == null || game.isFinishing()) start("Auto");
            stat(0).performClick();
            boolean computerWon = text(R.id.Result).endsWith("Computer wins the round.");
            game.findViewById(R.id.Next).performClick();
            // Just after Next the computer's round has already been played by showCard, so its
            // result is checked straight away.
            if (computerWon && !game.isFinishing()) {
                assertEquals("Computer to play", text(R.id.Turn));
                assertTrue(text(R.id.Result).startsWith("Computer has "));
                return;
            }
        }
        fail("the computer never won a round");
    }

    @Test
    public void theGameEndsWhenOneHandHoldsEveryCardAndTheNextDealsAfresh() {
        start("Man");
        Random random = new Random();
        // Random categories are played until a game is won, failing after 2000 rounds.
        for (int round = 0; ; round++) {
            assertTrue("no winner after 2000 rounds", round < 2000);
            stat(random.nextInt(4)).performClick();
            if (text(R.id.Result).contains("wins the game")) break;
            game.findViewById(R.id.Next).performClick();
        }
        String score = text(R.id.Score);
        // All ten cards have to end in one hand.
        assertTrue(score, score.equals(score("Player 2", 10, 0)) || score.equals(score("Player 2", 0, 10)));

        game.findViewById(R.id.Next).performClick();
        assertEquals(TrumpsActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        // A fresh start deals 5 and 5, so nothing is carried over from the ended game.
        start("Man");
        assertEquals(score("Player 2", 5, 5), text(R.id.Score));
    }
}
