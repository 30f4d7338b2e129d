/*
 * Holds the level, quiz and user data for the guessing screens as LiveData and fills it from
 * Repository callbacks. setContext builds the repository with this object as its listener, then
 * asks for the levels and for the user with id "0". The answers arrive later through userAdded,
 * levelListAdded, levelListUpdated and levelUpdated, which publish them to observers. The level
 * and quiz getters pick items out of the cached level list. The hint and quiz-progress methods
 * edit the current user in memory, and some of them save the user through the repository.
 */
package com.tellerex.guesstheemoji.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tellerex.guesstheemoji.Class.Repository;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.Model.User;

import java.util.ArrayList;
import java.util.List;

public class LevelListViewModel extends ViewModel implements Repository.OnFirestoreTaskComplete {

    private MutableLiveData<List<Level>> levelListModelData = new MutableLiveData<>();
    private MutableLiveData<Level> levelModelData = new MutableLiveData<>();
    private MutableLiveData<List<Level>> allLevels = new MutableLiveData<>();

    private MutableLiveData<List<Quiz>> quizzesListModelData = new MutableLiveData<>();
    private MutableLiveData<Quiz> quizModelData = new MutableLiveData<>();

    private MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();

    private Repository repository;
    private Context context;

    /**
     * This must run before any method that uses the repository, since the repository is only
     * created here.
     */
    public void setContext(Context context) {
        this.context = context;
        repository = new Repository(context, this);

        repository.getLevels();
        repository.getUser("0");
    }

    public LiveData<List<Level>> getLevelListModelData() {
        return levelListModelData;
    }

    public LiveData<List<Level>> getAllLevels() {
        return allLevels;
    }


    public LiveData<List<Level>> getLevelList() {

        return levelListModelData;
    }

    /**
     * If the levels have not loaded yet, the LiveData is returned unchanged. Otherwise
     * level_position must be a valid index: with three levels loaded, position 3 throws from
     * List.get.
     */
    public LiveData<List<Quiz>> getQuizzes(int level_position) {

        List<Level> levels = levelListModelData.getValue();

        if (levels != null) {
            quizzesListModelData.setValue(levels.get(level_position).getQuizzes());
        }

        return quizzesListModelData;
    }

    /**
     * Both indexes are applied in turn. Position (1, 2) picks the third quiz of the second level,
     * and either index out of range throws.
     */
    public LiveData<Quiz> getQuiz(int level_position, int quiz_position) {

        List<Level> levels = levelListModelData.getValue();

        if (levels != null) {
            quizModelData.setValue(levels.get(level_position).getQuizzes().get(quiz_position));
        }

        return quizModelData;
    }

    public LiveData<Level> getLevel(int level_position) {
        List<Level> levels = levelListModelData.getValue();

        if (levels != null) {
            levelModelData.setValue(levels.get(level_position));
        }

        return levelModelData;
    }

    public LiveData<User> getCurrentUser() {
        return userMutableLiveData;
    }

    public void updateCurrentUser(User newUser) {
        repository.updateUser(newUser);
    }

    public void reset() {

        repository.getLevels();

    }

    /**
     * Collects only the used hints whose quiz id equals questionId, in list order. It returns an
     * empty list while the user is not loaded.
     */
    public List<Hint> getCurrentQuizHints(String questionId) {

        User currentUser = userMutableLiveData.getValue();

        List<Hint> currentQuizHints = new ArrayList<>();

        if (currentUser != null) {
            List<Hint> hints = currentUser.getHints();

            for (Hint hint : hints) {

                if (hint.isUsed() && hint.getQuizId().equals(questionId)) {
                    currentQuizHints.add(hint);
                }
            }
        }

        return currentQuizHints;
    }

    /**
     * The unused hints are the ones updateHint can still claim.
     */
    public List<Hint> getAvailableHint() {

        User currentUser = userMutableLiveData.getValue();

        List<Hint> availableHints = new ArrayList<>();

        if (currentUser != null) {

            List<Hint> hints = currentUser.getHints();

            for (Hint hint : hints) {

                if (!hint.isUsed()) {
                    availableHints.add(hint);
                }
            }
        }

        return availableHints;
    }

    /**
     * Claims the first unused hint in list order. With hints [used, unused, unused], index 1 gets
     * this quiz id and character position and is marked used. The change is only published through
     * LiveData and is not passed to the repository here.
     */
    public boolean updateHint(String quizId, int charPosition) {

        User currentUser = userMutableLiveData.getValue();

        if (currentUser == null || quizId == null) return false;

        List<Hint> hints = currentUser.getHints();

        for (int i = 0; i < hints.size(); i++) {
            if (!hints.get(i).isUsed()) {
                hints.get(i).setQuizId(quizId);
                hints.get(i).setCharacterPosition(charPosition);
                hints.get(i).setUsed(true);

                currentUser.setHints(hints);
                userMutableLiveData.setValue(currentUser);
                return true;
            }
        }

        return false;
    }

    /**
     * The quiz id is appended without checking for duplicates, and a new list is created if the
     * user has none. The whole user is then saved through the repository.
     */
    public void updateUserQuiz(String quizId) {
        User currentUser = userMutableLiveData.getValue();

        if (currentUser == null || quizId == null) return;

        List<String> quiz_ids = new ArrayList<>();
        if(currentUser.getQuiz_ids() != null){
            quiz_ids = currentUser.getQuiz_ids();
        }

        quiz_ids.add(quizId);

        currentUser.setQuiz_ids(quiz_ids);

        repository.updateUser(currentUser);
    }

    public void addHint(Hint hint) {

        User currentUser = userMutableLiveData.getValue();

        currentUser.getHints().add(hint);

        updateCurrentUser(currentUser);
    }

    /**
     * This two-argument overload sends a level change to the repository. The one-argument override
     * below is the callback that receives the refreshed list.
     */
    public void levelListUpdated(Level currentLevel, int position, List<Level> levels) {

        repository.updateLevel(levels, currentLevel, position);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void userAdded(User user) {
        userMutableLiveData.setValue(user);
    }

    /**
     * Both list callbacks publish the same list to levelListModelData and allLevels.
     */
    @Override
    public void levelListUpdated(List<Level> levelList) {
        levelListModelData.setValue(levelList);
        allLevels.setValue(levelList);
    }

    @Override
    public void levelListAdded(List<Level> levelList) {

        levelListModelData.setValue(levelList);
        allLevels.setValue(levelList);
    }

    /**
     * Replaces one entry in the cached list and republishes that same list, so observers of
     * levelListModelData see the new level.
     */
    @Override
    public void levelUpdated(Level level, int level_position) {
        List<Level> levels = levelListModelData.getValue();

        levels.set(level_position, level);

        levelListModelData.setValue(levels);

    }


}
