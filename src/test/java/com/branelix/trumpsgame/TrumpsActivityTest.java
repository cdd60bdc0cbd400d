/*
 * Tests the menu screen, TrumpsActivity. On create, the title and buttons must be visible with an
 * animation attached, and the instructions hidden. The third button toggles the instructions,
 * whose card is sized to the window the same way the game sizes its card. Either of the first two
 * buttons hides the menu and starts TrumpsGame only after the looper idles, passing the opponent
 * kind and the content size, then finishes the menu.
 */
package com.branelix.trumpsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrumpsActivityTest {
    private static void tap(TrumpsActivity menu, int button) {
        ((ViewGroup) menu.findViewById(R.id.backButtons)).getChildAt(button).performClick();
    }

    @Test
    public void menuFadesIn() {
        // Only create is run, so the fade-in animation is checked while it is still attached.
        TrumpsActivity created = Robolectric.buildActivity(TrumpsActivity.class).create().get();
        for (int id : new int[] {R.id.Title, R.id.backButtons}) {
            assertEquals(View.VISIBLE, created.findViewById(id).getVisibility());
            assertNotNull(created.findViewById(id).getAnimation());
        }
        assertEquals(View.INVISIBLE, created.findViewById(R.id.Instructions).getVisibility());
    }

    @Test
    public void instructionsShowTheCardSizedToTheWindowThenHide() {
        TrumpsActivity menu = Robolectric.buildActivity(TrumpsActivity.class).setup().get();
        tap(menu, 2);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.Instructions).getVisibility());
        View content = menu.findViewById(android.R.id.content);
        ViewGroup.LayoutParams card = menu.findViewById(R.id.CardInstruct).getLayoutParams();
        // One limit binds, full width or half the height, and the card exceeds neither.
        assertTrue(card.width == content.getWidth() || card.height == content.getHeight() / 2);
        assertTrue(card.width <= content.getWidth() && card.height <= content.getHeight() / 2);
        // The card keeps a 3:4 aspect, within 0.01.
        assertEquals(300f / 400, (float) card.width / card.height, 0.01);

        tap(menu, 2);
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.Instructions).getVisibility());
    }

    @Test
    public void playFadesTheMenuOutThenOpensTheGame() {
        String[] player2 = {"Auto", "Man"};
        for (int button = 0; button < 2; button++) {
            TrumpsActivity activity = Robolectric.buildActivity(TrumpsActivity.class).setup().get();
            tap(activity, button);
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.backButtons).getVisibility());
            // Nothing is started while the fade-out is still running.
            assertNull(shadowOf(activity).peekNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent game = shadowOf(activity).getNextStartedActivity();
            View content = activity.findViewById(android.R.id.content);
            assertEquals(TrumpsGame.class.getName(), game.getComponent().getClassName());
            assertEquals(player2[button], game.getStringExtra("Player2"));
            assertEquals(content.getWidth(), game.getIntExtra("WindowWidth", 0));
            assertEquals(content.getHeight(), game.getIntExtra("WindowHeight", 0));
            // A zero height would let the size checks pass against the extras' 0 defaults, so the
            // content must have been laid out.
            assertTrue(content.getHeight() > 0);
            assertTrue(activity.isFinishing());
        }
    }
}
