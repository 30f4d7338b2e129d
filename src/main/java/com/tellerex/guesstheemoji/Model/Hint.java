/*
 * Plain mutable holder for one hint that refers to a quiz by its id: a character position, a flag
 * about whether the type character was removed, and whether the hint has been used. It has no
 * logic of its own; Converters can turn lists of it into JSON text and back with Gson.
 */
package com.tellerex.guesstheemoji.Model;

public class Hint {

    private String quizId;
    private int characterPosition;
    private boolean typeCharacterRemoved;
    private boolean used;


    /**
     * The no-argument form marks the hint unused and leaves the other fields at Java defaults: a
     * null quiz id, position 0 and the removal flag false.
     */
    public Hint() {
        this.used = false;
    }


    public Hint(String quizId, int characterPosition, boolean typeCharacterRemoved, boolean used) {
        this.quizId = quizId;
        this.characterPosition = characterPosition;
        this.typeCharacterRemoved = typeCharacterRemoved;
        this.used = used;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public int getCharacterPosition() {
        return characterPosition;
    }

    public void setCharacterPosition(int characterPosition) {
        this.characterPosition = characterPosition;
    }

    public boolean isTypeCharacterRemoved() {
        return typeCharacterRemoved;
    }

    public void setTypeCharacterRemoved(boolean typeCharacterRemoved) {
        this.typeCharacterRemoved = typeCharacterRemoved;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
