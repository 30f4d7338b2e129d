package com.tellerex.guesstheemoji.Model;

/**
 * One emoji quiz of a level. name is the answer, first_image the clue image and second_image the
 * image shown once the quiz is solved. Quizzes are stored inside their Level as JSON by
 * Converters, so the field names are also the JSON and document names.
 */
public class Quiz {

    private String id;
    private String name;
    private String first_image;
    /**
     * "" when the quiz has no answer image; callers compare it with "" and never check for null.
     */
    private String second_image = "";
    private String category;

    public Quiz() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_image() {
        return first_image;
    }

    public void setFirst_image(String first_image) {
        this.first_image = first_image;
    }

    public String getSecond_image() {
        return second_image;
    }

    public void setSecond_image(String second_image) {
        this.second_image = second_image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
