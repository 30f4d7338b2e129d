package com.tellerex.guesstheemoji.Model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The player, stored as the single row with id "0". hints is the hint pool, where an unused hint
 * is one still available, and quiz_ids holds the ids of the solved quizzes.
 */
@Entity
public class User {

    @PrimaryKey
    @NonNull
    private String id = "";
    private int coins;
    private List<Hint> hints = new ArrayList<>();
    private List<String> quiz_ids = new ArrayList<>();

    public User() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public List<Hint> getHints() {
        return hints;
    }

    public void setHints(List<Hint> hints) {
        this.hints = hints;
    }

    public List<String> getQuiz_ids() {
        return quiz_ids;
    }

    public void setQuiz_ids(List<String> quiz_ids) {
        this.quiz_ids = quiz_ids;
    }
}
