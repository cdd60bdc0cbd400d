/*
 * Holds one player's hand of semicolon-separated card strings, dealt at random from a deck shared
 * by every instance. The constructor loads the shared deck and its date flags once, then removes
 * each dealt card from it, so a hand built later draws only from what earlier hands left. The
 * front card at index 0 is parsed into title, stats and information, and each method that changes
 * the front parses it again. setMainDeckNull makes the next construction reload the full deck.
 */
package com.branelix.trumpsgame;

import android.content.Context;

import java.util.Calendar;
import java.util.Random;

public class Deck {
    /**
     * Shared by all instances; entries before MainDeckSize are the cards not yet dealt.
     */
    private static String[] MainDeck;
    /**
     * One flag per category; a 1 marks a stat stored as a year and shown as the years elapsed
     * since it.
     */
    private static int[] dateFrom;
    private static int MainDeckSize = 0;

    private int playerDeckSize;
    private String[] playerDeck;

    private int numberCategories;

    private String title;
    private String[] stats;
    private String information;

    public Deck(Context context) {
        if (MainDeck == null) {
            MainDeck = context.getResources().getStringArray(R.array.deckArray);
            MainDeckSize = context.getResources().getInteger(R.integer.deckSize);
            dateFrom = context.getResources().getIntArray(R.array.attributeFromDate);
        }
        this.playerDeckSize = context.getResources().getInteger(R.integer.playerDeckSize);
        this.playerDeck = new String[context.getResources().getInteger(R.integer.deckSize)];
        this.numberCategories = context.getResources().getInteger(R.integer.numberCategories);
        this.stats = new String[numberCategories];
        setPlayersDeck();
    }

    private void setPlayersDeck() {
        Random randomNumber = new Random();
        // Each draw picks an index below the current remaining count and then removes that card,
        // so one hand cannot receive the same deck slot twice.
        for (int cardCount = 0; cardCount < playerDeckSize; cardCount++) {
            int number = randomNumber.nextInt(MainDeckSize);
            playerDeck[cardCount] = MainDeck[number];
            setRemoveMainDeckCard(number);
        }
        setNewCardDetails();
    }

    private void setRemoveMainDeckCard(int number) {
        MainDeck = setShiftUp(MainDeck, MainDeckSize, number);
        MainDeckSize--;
    }

    public void setMainDeckNull() {
        MainDeck = null;
    }

    public String getFrontCard() {
        return this.playerDeck[0];
    }

    public int getPlayerDeckSize() {
        return this.playerDeckSize;
    }

    public String getTitle() {
        return this.title;
    }

    public String getStat(int number) {
        return this.stats[number];
    }

    public String[] getStats() {
        return this.stats;
    }

    public String getInfo() {
        return this.information;
    }

    /**
     * Splits the front card as title, then numberCategories stats, then information; with two
     * categories, "A;5;7;txt" gives title A, stats 5 and 7, and information txt.
     */
    private void setNewCardDetails() {
        String[] fields;
        int n = 0;
        fields = this.playerDeck[0].split(";");
        this.title = fields[n];
        n++;
        for (int i = 1; i <= numberCategories; i++) {
            this.stats[i - 1] = fields[i];
            n++;
            if (dateFrom[i - 1] == 1) {
                this.stats[i - 1] = getTimeAgo(stats[i - 1]);
            }
        }
        this.information = fields[n];
    }

    private void setNullCardDetails() {
        this.title = null;
        this.stats = null;
        this.information = null;
    }

    ///Shifts cards up if array vacancies exist///
    private String[] setShiftUp(String[] array, int arraySize, int copyTo) {
        // Moves each entry after copyTo up by one slot and nulls the last used slot, so [A,B,C]
        // with size 3 and copyTo 1 becomes [A,C,null]; the array is changed in place and also
        // returned.
        for (int i = copyTo; i < arraySize; i++) {
            if (i == arraySize - 1) {
                array[i] = null;
            } else {
                array[i] = array[i + 1];
            }
        }
        return array;
    }

    public void setNewCard(String newElement) {
        playerDeckSize++;
        this.playerDeck[playerDeckSize - 1] = newElement;
    }

    public int setRemoveCard(int whichElement) {
        this.playerDeck[whichElement] = null;
        // With more than one card the gap is closed and the new front parsed; removing the last
        // card clears title, stats and information instead.
        if (playerDeckSize != 1) {
            setShiftUp(this.playerDeck, this.playerDeckSize, whichElement);
            setNewCardDetails();
        } else {
            setNullCardDetails();
        }
        playerDeckSize--;
        return this.playerDeckSize;
    }

    public void setMoveToBack() {
        // Rotates the front card to the back, so [A,B,C] becomes [B,C,A], then parses the new
        // front.
        String tempItem = playerDeck[0];
        playerDeck = setShiftUp(playerDeck, playerDeckSize, 0);
        playerDeck[playerDeckSize - 1] = tempItem;
        setNewCardDetails();
    }

    private String getTimeAgo(String stat) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int time = year - Integer.parseInt(stat);
        return "" + time;
    }

    /**
     * Chooses a category index for this hand against otherStats: categories where this stat is
     * lower count as losing, the rest, ties included, as winning.
     */
    public int getAutoAnswer(String[] otherStats) {

        int[] loseArray = new int[5];
        int[] winArray = new int[5];
        int lose = 0;
        int win = 0;
        for (int i = 0; i < this.numberCategories; i++) {
            if (Float.parseFloat(this.stats[i]) < Float.parseFloat(otherStats[i])) {
                loseArray[lose] = i;
                lose++;
            } else {
                winArray[win] = i;
                win++;
            }
        }
        // A roll of 4 picks a losing category, anything else a winning one
        int number = new Random().nextInt(7);
        // With no losing category a 4 becomes 5, and with no winning category any roll becomes 4,
        // so the pick comes from a non-empty list whenever there is at least one category.
        if (lose == 0 && number == 4) number = 5;
        if (win == 0 && number != 4) number = 4;
        if (number == 4) {
            number = loseArray[new Random().nextInt(lose)];
        } else {
            number = winArray[new Random().nextInt(win)];
        }
        return number;
    }
}
