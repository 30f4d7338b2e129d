/*
 * Runs a five-round race between the user and a simulated opponent. Once the level list arrives,
 * five shuffled levels give one round each, and each round shows one randomly picked quiz in a
 * pager with swiping disabled. Each completed quiz marks a user tick and starts the next round,
 * and the fifth completion opens the win screen. Separately, a chain of countdown timers of 20 to
 * 40 seconds each marks one opponent tick per timer, and the fifth expiry opens the lose screen.
 * Whichever side reaches five first finishes the activity, and onDestroy cancels the running timer
 * so the other side can no longer end it.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tellerex.guesstheemoji.Adapter.ViewPager2Adapter;
import com.tellerex.guesstheemoji.Class.GlideApp;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityMultiplayerBinding;
import com.tellerex.guesstheemoji.dialog.ActionMessageDialog;
import com.tellerex.guesstheemoji.viewmodel.LevelListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MultiplayerActivity extends AppCompatActivity implements ViewPager2Adapter.ViewPagerInterface, ActionMessageDialog.ActionMessageDialogInterface {

    private ActivityMultiplayerBinding binding;

    private ViewPager2Adapter viewPager2Adapter;

    private LevelListViewModel levelListViewModelNew;
    private ViewPager2 viewPager2;
    /**
     * Static, so the current quiz list is shared by every instance of this activity and outlives
     * it; updateList sets it from the chosen level and getQuizzes may replace it later.
     */
    private static List<Quiz> quizList = new ArrayList<>();

    /**
     * level_position and quiz_position hold the results of the id search in updateList: the index
     * of the level in levelList and of the quiz within that level.
     */
    private int level_position = 0;

    private int quiz_position = 0;

    List<Level> levelList = new ArrayList<>();
    /**
     * View over the first five entries of the shuffled levelList, one level per round.
     */
    List<Level> newLevelListOnlyFive;

    /**
     * Current user round, 0 to 4 while playing; reaching 5 means the user has won.
     */
    private int userOnThisQuiz = 0;

    /**
     * One slot per round; userSolvedQuiz is indexed by round, while playerSolvedQuiz is filled
     * from the front, one slot per expired opponent timer.
     */
    boolean[] userSolvedQuiz = {false, false, false, false, false};
    boolean[] playerSolvedQuiz = {false, false, false, false, false};

    private int player_resource;
    private String player_name;

    private CountDownTimer countDownTimerForPlayer;

    /**
     * Set by clickYes so the next onBackPressed closes instead of asking again.
     */
    private boolean userWantToClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMultiplayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        levelListViewModelNew = new ViewModelProvider(this).get(LevelListViewModel.class);
        levelListViewModelNew.setContext(getApplicationContext());
        viewPager2 = findViewById(R.id.viewpager);
        // Swiping is disabled so the user stays on the round's quiz; the page changes only when
        // updateList sets a new adapter.
        viewPager2.setUserInputEnabled(false);

        Intent intent = getIntent();
        if (intent.hasExtra("player_name")){
            player_name = intent.getStringExtra("player_name");
            binding.playerName.setText(player_name);
        }
        if (intent.hasExtra("player_resource")){
            player_resource = intent.getIntExtra("player_resource", 0);
            binding.playerImg.setImageResource(player_resource);
        }

        // The opponent's clock starts at once, before the level list has loaded, so loading time
        // counts against the user.
        startPlayer(0);

        getFiveNewQuiz();

    }

    private void getFiveNewQuiz(){
        levelListViewModelNew.getLevelListModelData().observe(this, new Observer<List<Level>>() {
            @Override
            public void onChanged(List<Level> levels) {
                levelList = levels;
                // Shuffles the delivered list in place, then takes the first five; subList(0, 5)
                // needs at least five levels. A later emission reshuffles and restarts the current
                // round through startGame.
                Collections.shuffle(levelList);
                newLevelListOnlyFive = levelList.subList(0, 5);
                startGame();
            }
        });
    }

    private void startGame(){
        // Picks a quiz index from 1 to 19 inclusive in the current round's level, so that level
        // needs at least 20 quizzes and its first quiz is never chosen; only the id is passed on,
        // and updateList finds it again.
        updateList(newLevelListOnlyFive.get(userOnThisQuiz).getQuizzes().get(generateRandomNumber(1, 19)).getId());
    }

    private void updateList(String id) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // Find the level and quiz positions of the quiz with the given id
        level_position = 0;
        // Both counters stop at the first match. The round levels are the first five of this same
        // list, so with unique ids level_position ends equal to userOnThisQuiz. Example: the quiz
        // at index 7 of the third level gives level_position 2 and quiz_position 7.
        for (Level currentLevel : levelList){
            quiz_position = 0;
            boolean found = false;
            for (Quiz currentQuiz : currentLevel.getQuizzes()){
                if (currentQuiz.getId().equals(id)){
                    found = true;
                    break;
                }
                quiz_position++;
            }
            if (found){
                break;
            }
            level_position++;
        }
        if (levelList.size() > 0) {
            quizList = levelList.get(level_position).getQuizzes();
            // A fresh adapter is built every round, and setCurrentItem without smooth scroll jumps
            // straight to the chosen quiz instead of animating past the others.
            viewPager2Adapter = new ViewPager2Adapter(this, quizList, width, level_position, this, true);
            viewPager2Adapter.update(quizList);
            viewPager2.setAdapter(viewPager2Adapter);
            viewPager2.setCurrentItem(quiz_position, false);
        }
        // When StartActivity's shared view model is null, quizList keeps the level's list set
        // above.
        if (StartActivity.levelListViewModel != null) {
            getQuizzes();
        }
    }

    private void getQuizzes() {
        StartActivity.levelListViewModel.getQuizzes(level_position).observe(this, new Observer<List<Quiz>>() {
            @Override
            public void onChanged(List<Quiz> quizzes) {
                setQuizList(quizzes);
            }
        });
    }

    private void setQuizList(List<Quiz> list) {
        // Only the field is reassigned; the adapter built in updateList is not given this list.
        quizList = list;
    }

    public void correctAnswer(int rewards) {
        // Marks the round just finished, then redraws all five user ticks; ticks 1 to 5 show
        // rounds 0 to 4.
        userSolvedQuiz[userOnThisQuiz] = true;
        if (userSolvedQuiz[0]){
            GlideApp.with(this).load(R.drawable.completed_quiz).into(binding.userQuizTick1);
        } else {
            GlideApp.with(this).load(R.drawable.uncompleted_quiz).into(binding.userQuizTick1);
        }
        if (userSolvedQuiz[1]){
            GlideApp.with(this).load(R.drawable.completed_quiz).into(binding.userQuizTick2);
        } else {
            GlideApp.with(this).load(R.drawable.uncompleted_quiz).into(binding.userQuizTick2);
        }
        if (userSolvedQuiz[2]){
            GlideApp.with(this).load(R.drawable.completed_quiz).into(binding.userQuizTick3);
        } else {
            GlideApp.with(this).load(R.drawable.uncompleted_quiz).into(binding.userQuizTick3);
        }
        if (userSolvedQuiz[3]){
            GlideApp.with(this).load(R.drawable.completed_quiz).into(binding.userQuizTick4);
        } else {
            GlideApp.with(this).load(R.drawable.uncompleted_quiz).into(binding.userQuizTick4);
        }
        if (userSolvedQuiz[4]){
            GlideApp.with(this).load(R.drawable.completed_quiz).into(binding.userQuizTick5);
        } else {
            GlideApp.with(this).load(R.drawable.uncompleted_quiz).into(binding.userQuizTick5);
        }

        // After round 4 the counter reaches 5 and the win path runs; finish leads to onDestroy,
        // which stops the opponent's timer.
        userOnThisQuiz++;
        if(userOnThisQuiz < 5){
            startGame();
        } else {
            Intent intent = new Intent(MultiplayerActivity.this, MultiplyerWonActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    private void startPlayer(int playerQuizPosition){
        // Opponent time per quiz is 20 to 40 whole seconds; a draw of 27 gives 27000 ms, and five
        // quizzes take 100 to 200 seconds in all.
        long milliSeconds = (generateRandomNumber(20, 40))*1000;
        startCountdownTimerForPlayer(milliSeconds, playerQuizPosition);
    }

    private void startCountdownTimerForPlayer(long milliSeconds, int playerQuizPosition) {
        // Ticks once a second. The field is overwritten with each new timer, and only one runs at
        // a time because the next one starts from the previous one's onFinish.
        countDownTimerForPlayer = new CountDownTimer(milliSeconds, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                Log.d("testtttttt", "Time Remaining: " + seconds + " seconds");
            }

            @Override
            public void onFinish() {
                // Sets the first false slot, so the count of true slots equals the number of
                // timers that have expired.
                for (int i = 0; i < playerSolvedQuiz.length; i++){
                    if (playerSolvedQuiz[i] == false){
                        playerSolvedQuiz[i] = true;
                        break;
                    }
                }
                // Opponent ticks run in reverse: slot 0 lights tick 5 and slot 4 lights tick 1, so
                // the opponent's row fills from the tick 5 end.
                if (playerSolvedQuiz[0]){
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.completed_quiz).into(binding.player2QuizTick5);
                } else {
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.uncompleted_quiz).into(binding.player2QuizTick5);
                }
                if (playerSolvedQuiz[1]){
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.completed_quiz).into(binding.player2QuizTick4);
                } else {
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.uncompleted_quiz).into(binding.player2QuizTick4);
                }
                if (playerSolvedQuiz[2]){
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.completed_quiz).into(binding.player2QuizTick3);
                } else {
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.uncompleted_quiz).into(binding.player2QuizTick3);
                }
                if (playerSolvedQuiz[3]){
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.completed_quiz).into(binding.player2QuizTick2);
                } else {
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.uncompleted_quiz).into(binding.player2QuizTick2);
                }
                if (playerSolvedQuiz[4]){
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.completed_quiz).into(binding.player2QuizTick1);
                } else {
                    GlideApp.with(MultiplayerActivity.this).load(R.drawable.uncompleted_quiz).into(binding.player2QuizTick1);
                }

                // playerQuizPosition counts timers from 0, so the fifth expiry, at position 4,
                // ends the game as a loss; earlier expiries chain the next timer.
                if (playerQuizPosition == playerSolvedQuiz.length - 1){
                    Intent intent = new Intent(MultiplayerActivity.this, MultiplyerLoseActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    startPlayer(playerQuizPosition + 1);
                }
            }
        }.start();
    }

    private static int generateRandomNumber(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("Max must be greater than Min");
        }
        Random random = new Random();
        // Inclusive at both ends: for 20 and 40, nextInt(21) gives 0 to 20, and adding 20 gives 20
        // to 40. Equal min and max throw instead of returning min.
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Both pager callbacks do nothing here; rounds advance only through correctAnswer.
     */
    @Override
    public void previousButtonClick() {
    }

    @Override
    public void nextButtonClick() {
    }

    @Override
    public void onQuizComplete(int rewards) {
        correctAnswer(500);
    }

    @Override
    public void onSearchClick(Quiz quiz) {
        // Opens a browser search on the quiz name; the opponent's timer keeps running while that
        // screen is shown.
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("search", quiz.getName());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the confirmation dialog. Its yes button calls clickYes, which
        // sets the flag and returns here to close with the reverse slide.
        if (userWantToClose) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            new ActionMessageDialog(MultiplayerActivity.this, "Close", "Do you really want to close this challenge?", this).show();
            return;
        }
    }

    @Override
    public void clickYes(){
        userWantToClose = true;
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from firing after the activity is gone, where it would mark
        // ticks and open the lose screen or start another timer.
        if (countDownTimerForPlayer != null){
            countDownTimerForPlayer.cancel();
        }
    }

}
