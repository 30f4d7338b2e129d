package com.tellerex.guesstheemoji.Model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A level as read from the Levels collection and stored in Room. The id is the document id. index
 * is the server's order, which LevelDao.getAll keeps, so a level can be addressed by its
 * position. downloaded is local only: it marks a level whose images were fetched for offline
 * play.
 */
@Entity
public class Level {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;
    private int index;
    private String visibility;
    private int need_to_solve_to_unlock;
    private List<Quiz> quizzes;
    private boolean downloaded;

    public Level() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public int getNeed_to_solve_to_unlock() {
        return need_to_solve_to_unlock;
    }

    public void setNeed_to_solve_to_unlock(int need_to_solve_to_unlock) {
        this.need_to_solve_to_unlock = need_to_solve_to_unlock;
    }

    public List<Quiz> getQuizzes() {
        return quizzes;
    }

    public void setQuizzes(List<Quiz> quizzes) {
        this.quizzes = quizzes;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
