/*
 * Runs one game screen of the card game. onCreate reads the opponent kind and window size from the
 * launching intent, adds one button per category and shows the first card. From then on showCard
 * and playRound alternate: roundOver decides whether a category tap plays a round or moves on, and
 * onNext either shows the next card or, once gameOver is set, goes back to TrumpsActivity. The
 * cards, stats and score are all read from MainGame, which changes only through setWinner. When
 * Player2 is "Auto" the activity plays player 2's turns itself, using getAutoAnswer.
 */
package com.branelix.trumpsgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TrumpsGame extends Activity {
    private MainGame game;
    /**
     * The launching intent must carry this extra, because isAuto calls equals on it; "Auto" means
     * player 2 is the computer and any other value means two people share the device.
     */
    private String Player2;
    /**
     * A missing size extra defaults to 0, which makes the card scale 0 and so draws the card at
     * zero size.
     */
    private int WindowWidth;
    private int WindowHeight;
    private String[] categories;
    private LinearLayout stats;
    /**
     * True from the end of playRound until the next showCard; while it is set, any category tap
     * acts like Next.
     */
    private boolean roundOver;
    private boolean gameOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        Player2 = getIntent().getStringExtra("Player2");
        WindowWidth = getIntent().getIntExtra("WindowWidth", 0);
        WindowHeight = getIntent().getIntExtra("WindowHeight", 0);
        game = new MainGame(this);
        categories = getResources().getStringArray(R.array.categories);
        stats = findViewById(R.id.Stats);
        for (int i = 0; i < categories.length; i++) {
            Button stat = new Button(this);
            // The tag carries the category index that onCategory passes to playRound; buttons are
            // added in category order, so child i is category i, which showCard relies on when it
            // labels them.
            stat.setTag(i);
            stat.setOnClickListener(this::onCategory);
            stats.addView(stat);
        }
        showCard();
    }

    private boolean isAuto() {
        return Player2.equals("Auto");
    }

    private void showCard() {
        roundOver = false;
        // Against the computer only player 1's card is shown.
        int player = isAuto() ? 1 : game.getCurrentPlayer();
        setText(R.id.CardTitle, game.getCardTitle(player));
        ImageView image = findViewById(R.id.CardImage);
        image.setImageResource(getResources().getIdentifier(game.getCardImage(player), "drawable",
                getPackageName()));
        Drawable card = image.getDrawable();
        // The card fills the window width or half its height, keeping its aspect.
        float scale = Math.min((float) WindowWidth / card.getIntrinsicWidth(),
                WindowHeight / 2f / card.getIntrinsicHeight());
        // For example, a 300 by 400 card in a 320 by 400 window gives min(1.07, 0.5) = 0.5, so the
        // card is drawn at 150 by 200.
        image.setLayoutParams(new LinearLayout.LayoutParams((int) (card.getIntrinsicWidth() * scale),
                (int) (card.getIntrinsicHeight() * scale)));
        for (int i = 0; i < categories.length; i++) {
            ((Button) stats.getChildAt(i)).setText(categories[i] + ": " + game.getStat(player, i));
        }
        setText(R.id.Information, game.getInformation(player));
        // The turn line names the current player even in auto mode, where the card shown is always
        // player 1's.
        setText(R.id.Turn, getString(R.string.turn, getName(game.getCurrentPlayer())));
        setText(R.id.Result, "");
        showScore();
        findViewById(R.id.Next).setVisibility(View.INVISIBLE);
        // On the computer's turn the round is played at once with its chosen category, so the user
        // only sees the result and taps Next.
        if (isAuto() && game.getCurrentPlayer() == 2) playRound(game.getAutoAnswer());
    }

    private void playRound(int category) {
        // The player whose stat is revealed; in auto mode this is always the computer, because
        // player 1's card is the one on screen.
        int other = isAuto() ? 2 : game.getOtherPlayer();
        // Read before setWinner moves the cards.
        String otherStat = game.getStat(other, category);
        game.setWinner(category);
        int winner = game.getWinner();
        // A winner of 0 is a draw.
        String outcome = winner == 0 ? getString(R.string.draw)
                : getString(R.string.roundWon, getName(winner));
        String[] score = showScore();
        // An emptied hand has no front card, so the game ends before anything reads it.
        gameOver = score[0].equals("0") || score[1].equals("0");
        if (gameOver) {
            // At game end the final message replaces the round outcome, and Next is relabelled so
            // that it leads back to the menu.
            outcome = getString(R.string.gameWon, getName(winner));
            ((Button) findViewById(R.id.Next)).setText(R.string.menu);
        }
        setText(R.id.Result, getString(R.string.round, getName(other), categories[category], otherStat)
                + " " + outcome);
        findViewById(R.id.Next).setVisibility(View.VISIBLE);
        roundOver = true;
    }

    private void onCategory(View v) {
        if (roundOver) {
            onNext(v);
        } else {
            playRound((Integer) v.getTag());
        }
    }

    /**
     * finish removes this screen, so Back does not return to an ended game; the 0, 0 transition
     * turns off the switch animation.
     */
    public void onNext(View v) {
        if (gameOver) {
            startActivity(new Intent(this, TrumpsActivity.class));
            overridePendingTransition(0, 0);
            finish();
        } else {
            showCard();
        }
    }

    private String[] showScore() {
        // The score string holds player 1's and player 2's card counts separated by ';', e.g.
        // "6;4".
        String[] score = game.getScore().split(";");
        setText(R.id.Score, getString(R.string.score, getName(1), score[0], getName(2), score[1]));
        return score;
    }

    private String getName(int player) {
        String[] names = getResources().getStringArray(R.array.players);
        // Index 0 and 1 are players 1 and 2; in auto mode player 2 takes index 2 instead, so
        // getName(2) returns the computer's name.
        return player == 2 && isAuto() ? names[2] : names[player - 1];
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
