/*
 * Runs the app headless under Robolectric as a scripted session. launch builds an activity fully
 * from an intent, find and print walk only the views that are on screen via shownViews, and start
 * feeds each tap through them in turn. After each click the main looper idles for a second so that
 * delayed work runs, and any activity started by the click becomes the new front screen.
 */
package com.branelix.trumpsgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the app's start. Launches the manifest's launcher activity, taps the views named in
 * -Dtaps (comma separated, each the start of a shown text) and prints the screen in front after
 * each step. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity front = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.branelix.trumpsgame"));
        print("start", front);
        // With no property the split yields one empty entry, which the blank check skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) continue;
            View view = find(front.getWindow().getDecorView(), tap.trim());
            if (view == null) {
                System.out.println("== no shown view begins with \"" + tap.trim() + "\"");
                continue;
            }
            view.performClick();
            // One second lets posted and delayed work, such as the menu's fade-out before it
            // starts the game, finish before the code looks for a started activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity consumes the intent, so each started screen is followed once.
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null) front = launch(next);
            print("tap \"" + tap.trim() + "\"", front);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so views are laid
        // out and have real sizes to print.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View find(View root, String text) {
        for (View view : shownViews(root, new ArrayList<>())) {
            // Buttons are TextViews, so button labels match; the first match in drawing order is
            // the one tapped.
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
                return view;
            }
        }
        return null;
    }

    private static void print(String step, Activity activity) {
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName());
        for (View view : shownViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                System.out.println("[image " + view.getWidth() + "x" + view.getHeight() + "]");
            }
        }
    }

    /** The shown views under view, in drawing order. */
    private static List<View> shownViews(View view, List<View> shown) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) return shown;
        shown.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownViews(((ViewGroup) view).getChildAt(i), shown);
            }
        }
        return shown;
    }
}
