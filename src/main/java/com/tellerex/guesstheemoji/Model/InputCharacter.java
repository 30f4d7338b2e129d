/*
 * Mutable pair of a text value and a type-character position, with getters and setters and no
 * logic.
 */
package com.tellerex.guesstheemoji.Model;

public class InputCharacter {

    private String text;
    private int typeCharacterPosition;

    /**
     * Leaves text null and the position at 0 until the setters fill them in.
     */
    public InputCharacter() {
    }

    public InputCharacter(String text, int typeCharacterPosition) {
        this.text = text;
        this.typeCharacterPosition = typeCharacterPosition;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTypeCharacterPosition() {
        return typeCharacterPosition;
    }

    public void setTypeCharacterPosition(int typeCharacterPosition) {
        this.typeCharacterPosition = typeCharacterPosition;
    }
}
