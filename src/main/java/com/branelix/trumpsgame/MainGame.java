/*
 * Runs a two-hand card comparison game with both hands and the round state held in static fields,
 * so every instance shares one game. The constructor deals hand 1 then hand 2 from the shared deck
 * and then resets it for the next game. setWinner compares one category and moves cards, after
 * which the getters read the updated front cards.
 */
package com.branelix.trumpsgame;

import android.content.Context;

public class MainGame {
    private static Deck Player1;
    private static Deck Player2;

    private static int Winner;
    private static int currentPlayer;


    public MainGame(Context context) {
        Player1 = new Deck(context);
        Player2 = new Deck(context);
        Player1.setMainDeckNull();
        currentPlayer = 1;
    }

    public String getCardTitle(int player) {
        String Title;
        if (player == 1) {
            Title = Player1.getTitle();
        } else {
            Title = Player2.getTitle();
        }
        return Title;
    }

    public String getCardImage(int player) {
        String Title = getCardTitle(player);
        // The image name is the title lowercased with whitespace removed, so "Big Cat" becomes
        // "bigcat".
        return Title.toLowerCase().replaceAll("\\s", "");
    }

    public String getStat(int player, int element) {
        return player == 1 ? Player1.getStat(element) : Player2.getStat(element);
    }

    public String getInformation(int player) {
        return player == 1 ? Player1.getInfo() : Player2.getInfo();
    }

    public void setWinner(int field) {
        Float player1Stat = Float.parseFloat(Player1.getStat(field));
        Float player2Stat = Float.parseFloat(Player2.getStat(field));

        // The higher value wins the round; equal values give 0, a tie.
        if (player1Stat > player2Stat) {
            Winner = 1;
        } else if (player2Stat > player1Stat) {
            Winner = 2;
        } else {
            Winner = 0;
        }
        setCardDetail(Winner);
    }

    public int getWinner() {
        return Winner;
    }

    /**
     * The winner takes the loser's front card, appends it and rotates, so winner [W1,W2] and loser
     * [L1,L2] end as [W2,L1,W1] and [L2]. A tie sends both front cards to the back and leaves
     * currentPlayer unchanged.
     */
    private void setCardDetail(int Winner) {
        if (Winner == 1) {
            currentPlayer = Winner;
            String Card = Player2.getFrontCard();
            Player2.setRemoveCard(0);
            Player1.setNewCard(Card);
            Player1.setMoveToBack();
        } else if (Winner == 2) {
            currentPlayer = Winner;
            String Card = Player1.getFrontCard();
            Player1.setRemoveCard(0);
            Player2.setNewCard(Card);
            Player2.setMoveToBack();
        } else {
            Player1.setMoveToBack();
            Player2.setMoveToBack();
        }
    }

    public String getScore() {
        int player1Deck = Player1.getPlayerDeckSize();
        int player2Deck = Player2.getPlayerDeckSize();
        // For example "12;8" when the hands hold 12 and 8 cards.
        return player1Deck + ";" + player2Deck;
    }

    public int getCurrentPlayer() {
        return currentPlayer;
    }

    public int getOtherPlayer() {
        return getCurrentPlayer() == 1 ? 2 : 1;
    }

    public int getAutoAnswer() {
        return Player2.getAutoAnswer(Player1.getStats());
    }
}
