/*
 * Tests Deck against the app's real resources under Robolectric. The first test deals two decks,
 * walks each hand by moving the front card to the back, and checks that the cards add up to ten
 * distinct entries of deckArray. The second checks that getAutoAnswer returns a category index
 * from 0 to 3 whether its given stats all compare one way or all the other.
 */
package com.branelix.trumpsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeckTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void twoDecksAreDealtDistinctCardsFromTheDeck() {
        Deck[] decks = {new Deck(context), new Deck(context)};
        // Only the first deck gets setMainDeckNull, before either hand is walked; the size check
        // below depends on the two hands sharing no card.
        decks[0].setMainDeckNull();
        Set<String> dealt = new HashSet<>();
        for (Deck deck : decks) {
            for (int card = 0; card < deck.getPlayerDeckSize(); card++) {
                dealt.add(deck.getFrontCard());
                // Moving each front card to the back cycles the hand, so getFrontCard sees every
                // card once in getPlayerDeckSize steps.
                deck.setMoveToBack();
            }
        }
        assertEquals(10, dealt.size());
        assertTrue(Arrays.asList(context.getResources().getStringArray(R.array.deckArray))
                .containsAll(dealt));
    }

    @Test
    public void theComputerPicksACategoryWhenEveryOneWinsOrEveryOneLoses() {
        Deck deck = new Deck(context);
        deck.setMainDeckNull();
        String[] weaker = {"-1", "-1", "-1", "-1"};
        String[] stronger = {"1e9", "1e9", "1e9", "1e9"};
        for (int i = 0; i < 100; i++) {
            // Even and odd i alternate the all-low and all-high stats, 50 calls each.
            int answer = deck.getAutoAnswer(i % 2 == 0 ? weaker : stronger);
            assertTrue(answer >= 0 && answer < 4);
        }
    }
}
