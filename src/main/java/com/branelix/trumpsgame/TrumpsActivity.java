/*
 * Shows the start menu, toggles an instructions panel and launches the game screen. A play button
 * records whether the second player is automatic or human, measures the usable area once, and
 * fades the menu out. When the buttons' fade finishes, it starts TrumpsGame with the size and
 * opponent type as extras and finishes this screen. Panels fade by pairing an animation with a
 * visibility switch.
 */
package com.branelix.trumpsgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TrumpsActivity extends Activity {
    /**
     * 1 while the instructions are hidden, 2 while they are shown; each tap toggles it.
     */
    private int count = 1;
    private String Player2;
    /**
     * Set by setWindowSize; 0 means the area has not been measured yet.
     */
    private int WindowHeight;
    private int WindowWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showScreen();
    }

    private void showScreen() {
        setContentView(R.layout.main);
        LinearLayout title = findViewById(R.id.Title);
        // The title fades in only when the layout starts hidden.
        if (title.getVisibility() == View.INVISIBLE) {
            fadeIn(title);
            LinearLayout buttons = findViewById(R.id.backButtons);
            fadeIn(buttons);
        }
    }

    public void on1Play(View v) {
        play(1);
    }

    public void on2Play(View v) {
        play(2);
    }

    /**
     * 1 chooses the automatic opponent, any other value a human one.
     */
    public void play(int numPlay) {
        if (numPlay == 1) {
            Player2 = "Auto";
        } else {
            Player2 = "Man";
        }

        if (WindowHeight == 0) setWindowSize();
        LinearLayout title = findViewById(R.id.Title);
        fadeOut(title);

        LinearLayout instructions = findViewById(R.id.Instructions);
        fadeOut(instructions);

        LinearLayout buttons = findViewById(R.id.backButtons);
        // The buttons' fade drives the hand-off, so the next screen starts only after it ends.
        Animation animation = fadeOut(buttons);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getBaseContext(), TrumpsGame.class);
                intent.putExtra("WindowWidth", WindowWidth);
                intent.putExtra("WindowHeight", WindowHeight);
                intent.putExtra("Player2", Player2);
                startActivity(intent);
                // Passing 0 for both suppresses the default transition, so the fade just shown is
                // the only effect.
                overridePendingTransition(0, 0);
                // Finishing removes the menu, so going back does not return to it.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void onInstruction(View v) {
        setImageCenter();
        LinearLayout instruct = findViewById(R.id.Instructions);
        if (count == 1) {
            count = 2;
            fadeIn(instruct);
        } else {
            count = 1;
            fadeOut(instruct);
        }
    }

    private void fadeIn(LinearLayout Item) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        // Only a hidden panel is animated and shown, so repeat calls do nothing.
        if (Item.getVisibility() == View.INVISIBLE) {
            Item.startAnimation(animation);
            Item.setVisibility(View.VISIBLE);
        }
    }

    private Animation fadeOut(LinearLayout Item) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
        // The animation is returned even when it was not started.
        if (Item.getVisibility() == View.VISIBLE) {
            Item.startAnimation(animation);
            Item.setVisibility(View.INVISIBLE);
        }
        return animation;
    }

    /**
     * Fits the instruction card image inside the full width and half the measured height while
     * keeping its aspect ratio, then centres it. For a 300x400 bitmap (ratio 0.75) in a 600x1000
     * area, 600/500=1.2 is not below 0.75, so height binds and the image is 375x500. In a 300x1000
     * area, 0.6 is below 0.75, so width binds and the image is 300x400.
     */
    private void setImageCenter() {
        ImageView instructCard = findViewById(R.id.CardInstruct);
        setWindowSize();
        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.card1);
        int height = bd.getBitmap().getHeight();
        int width = bd.getBitmap().getWidth();
        Float card = (float) width / height;
        Float CardWindowRatio = this.WindowWidth / ((float) this.WindowHeight / 2);
        ViewGroup.LayoutParams imageViewParams;
        if (CardWindowRatio < card) {
            int heightNeeded = this.WindowWidth * height / width;
            imageViewParams = new RelativeLayout.LayoutParams(this.WindowWidth, heightNeeded);
        } else {
            float wH = (((float) this.WindowHeight / 2));
            int windowH = (int) wH;
            int widthNeeded = (int) (width * wH / height);
            imageViewParams = new RelativeLayout.LayoutParams(widthNeeded, windowH);
        }
        instructCard.setLayoutParams(imageViewParams);
        // The params set just before are RelativeLayout ones, so this cast holds and the centring
        // rule can be added.
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) instructCard
                .getLayoutParams();
        cardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        instructCard.setLayoutParams(cardParams);
    }

    /**
     * Measures the area between the top-left corners of the top and bottom marker views on screen,
     * taking the width from the x difference and the height from the y difference.
     */
    private void setWindowSize() {
        final View top = findViewById(R.id.top);
        final View bottom = findViewById(R.id.bottom);

        final int[] topLoc = new int[2];
        top.getLocationOnScreen(topLoc);

        final int[] bottomLoc = new int[2];
        bottom.getLocationOnScreen(bottomLoc);
        WindowHeight = bottomLoc[1] - topLoc[1];
        WindowWidth = bottomLoc[0] - topLoc[0];
    }
}
