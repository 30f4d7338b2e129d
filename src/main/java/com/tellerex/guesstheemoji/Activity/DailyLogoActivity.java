/*
 * Shows one daily quiz, picked at random from StartActivity.levelList, with a countdown to the
 * next local midnight, when a new one is drawn. The chosen quiz id, its deadline and its solved
 * flag are kept in PrefManager, so reopening the screen shows the same quiz and remaining time.
 * updateList finds the quiz's level and page, builds the ViewPager2 adapter on that page and
 * stores both positions in fields. When the adapter reports completion, correctAnswer reads those
 * fields, marks the quiz solved, credits the coins and opens AnswerActivity.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.tellerex.guesstheemoji.Adapter.ViewPager2Adapter;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.MyFormater;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityDailyLogoBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class DailyLogoActivity extends AppCompatActivity implements ViewPager2Adapter.ViewPagerInterface{

    /**
     * Request code for the AnswerActivity launch in startSecondActivity.
     */
    public static final int REQUEST_CODE = 11;
    public static final int RESULT_CODE = 12;
    private ActivityDailyLogoBinding binding;
    /**
     * Set only by updateList to the located level and page, and read by getQuizzes and
     * correctAnswer; setNextLogo uses locals of the same names instead.
     */
    private int level_position = 0;
    private int quiz_position = 0;
    private ViewPager2 viewPager2;
    private ViewPager2Adapter viewPager2Adapter;
    private static NavController navController;
    /**
     * Static, so it outlives the activity; replaced by updateList and again by each LiveData
     * update in getQuizzes.
     */
    private static List<Quiz> quizList = new ArrayList<>();
    Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView, so the first layout is already
        // fullscreen.
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityDailyLogoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //viewpager2 object
        viewPager2 = findViewById(R.id.viewpager);

        // Swiping is disabled, so the page changes only through setCurrentItem in updateList;
        // previousButtonClick and nextButtonClick do nothing.
        viewPager2.setUserInputEnabled(false);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(DailyLogoActivity.this).click();
                onBackPressed();
            }
        });



        String lastDailyLogo =  new PrefManager(getApplicationContext()).getDailyQuizLogo();
        // An empty stored id means no daily quiz has been drawn yet; otherwise the stored one is
        // shown again, but only once the level list is loaded. Drawing starts the countdown itself.
        if(lastDailyLogo.equals("")){
           setNextLogoAndTime();
        }else{
            if (StartActivity.levelList != null) {
               updateList(lastDailyLogo);
            }
            // start the coutdown
            showTime();
        }
    }


    /**
     * millis is the stored deadline minus now: a deadline of 00:00 at 23:00 gives 3,600,000 ms,
     * ticking once a second. A deadline already past gives millis <= 0, and CountDownTimer then
     * calls onFinish at once, drawing a new quiz.
     */
    private void showTime() {
        String time = new PrefManager(getApplicationContext()).getDailyQuizTime();
        Date date = new MyFormater().getStringToDate(time);
        long millis = date.getTime() - new Date().getTime();

        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are not reduced, minutes and seconds are taken modulo 60: 3,723,000 ms
                // gives 1, 62 % 60 = 2 and 3723 % 60 = 3, shown as 01:02:03.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String currentTime = String.format(Locale.getDefault(),"New Logo in \n%02d:%02d:%02d", hours, minutes, seconds);
                binding.timeTextview.setText(currentTime);
            }

            @Override
            public void onFinish() {
                // Drawing a new quiz saves the next deadline and calls showTime again, so the
                // countdown restarts for the next day.
                setNextLogoAndTime();
            }
        };

        countDownTimer.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without cancelling, onFinish could still fire after the screen is gone and draw a new
        // quiz.
        if (countDownTimer != null) {
            countDownTimer.cancel();  // Cancel the countdown timer
        }
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


    /**
     * The deadline is 00:00:00 of the following day in the default time zone: any time today gives
     * midnight tonight. It is saved before setNextLogo, because showTime reads it back from
     * PrefManager.
     */
    private void setNextLogoAndTime(){
        // day and time
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DATE, 1);


        Date nextTime = calendar.getTime();
        String timeToString = new MyFormater().getDateToString(nextTime);
        new PrefManager(getApplicationContext()).setDailyQuizTime(timeToString);

        setNextLogo();
    }

    /**
     * nextInt(size) gives 0..size-1, so levelList and the chosen level's quizzes must be
     * non-empty. While an unsolved quiz is left, a quiz whose id is in the user's quiz_ids is
     * rejected and a fresh draw is made by a recursive call, which also starts the countdown.
     */
    private void setNextLogo(){

        int min_position = 0;
        int max_position = StartActivity.levelList.size() - 1;
        // Inclusive range min..max: with 5 levels this is nextInt(5) + 0, so 0 to 4.
        int level_position =  new Random().nextInt((max_position - min_position) + 1) + min_position;

        Level level = StartActivity.levelList.get(level_position);

        min_position = 0;
        max_position = level.getQuizzes().size() - 1;
        int quiz_position =  new Random().nextInt((max_position - min_position) + 1) + min_position;

        Quiz quiz = level.getQuizzes().get(quiz_position);

        boolean unique = true;
        // The draw counts as a repeat if its id is among the ids the user has already solved.
        for (String id:
                StartActivity.user.getQuiz_ids()) {
            if (quiz.getId().equals(id)){
                unique = false;
                break;
            }
        }

        // Once every quiz is solved, hasUnsolvedQuiz is false, so a repeat is accepted and the
        // recursion ends.
        if (!unique && hasUnsolvedQuiz()){
            // repeat this process again
            setNextLogo();
        }else{
            // set this logo in prefManager
            new PrefManager(getApplicationContext()).setDailyQuizLogo(quiz.getId());
            // A freshly drawn quiz starts unsolved; updateList passes this flag to the adapter.
            new PrefManager(getApplicationContext()).setIsDailyQuizLogoSolve(false);

            if (StartActivity.levelList != null) {
                updateList(quiz.getId());
            }

            showTime();
        }
    }

    /** Whether any quiz of StartActivity.levelList is not among the user's quiz_ids. */
    private boolean hasUnsolvedQuiz(){
        for (Level level : StartActivity.levelList) {
            for (Quiz quiz : level.getQuizzes()) {
                if (!StartActivity.user.getQuiz_ids().contains(quiz.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the given quiz id and shows its level's quizzes in the pager, opened at that quiz's
     * page; the screen width is passed on to the adapter.
     */
    private void updateList(String quiz_id){
        DisplayMetrics display =  new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        int width = display.widthPixels;

        // The labelled break leaves both loops with the counters on the match: a quiz third in the
        // second level gives level_position 1 and quiz_position 2.
        level_position = 0;

        // find the level and quiz position of the given quiz
        levels:
        for(Level level : StartActivity.levelList) {
            quiz_position = 0;
            for (Quiz quiz : level.getQuizzes()) {
                if (quiz.getId().equals(quiz_id)){
                    break levels;
                }
                quiz_position++;
            }
            level_position++;
        }

        // The quiz is not in the list: level_position is past its end and there is nothing to show.
        if (level_position == StartActivity.levelList.size()) {
            return;
        }

        // The pager is built only when there are levels to show.
        if (StartActivity.levelList.size()>0) {
            quizList = StartActivity.levelList.get(level_position).getQuizzes();
            boolean isSolve = new PrefManager(getApplicationContext()).getIsDailyQuizLogoSolve();
            // The true flag and isSolve are passed through to the adapter, which decides how the
            // page is drawn.
            viewPager2Adapter = new ViewPager2Adapter(DailyLogoActivity.this, quizList, width, level_position, DailyLogoActivity.this, true, isSolve);
            viewPager2Adapter.update(quizList);
            viewPager2.setAdapter(viewPager2Adapter);
             //open at this page
            viewPager2.setCurrentItem(quiz_position, false);
        }

        // Also follows the view model's quizzes for this level, so quizList tracks later changes.
        if (StartActivity.levelListViewModel != null) {
            getQuizzes();
        }
    }


    // function to get quizzes
    private void getQuizzes() {
        // Observed with the activity as lifecycle owner; the level is the level_position set by
        // updateList just before.
        StartActivity.levelListViewModel.getQuizzes(level_position).observe(this, new Observer<List<Quiz>>() {
            @Override
            public void onChanged(List<Quiz> quizzes) {
                setQuizList(quizzes);
            }
        });
    }

    private void setQuizList(List<Quiz> quizzes){
        quizList = quizzes;
    }

    @Override
    public void onQuizComplete(int position) {
       // Every daily quiz pays a fixed 500 coins, and the reported position is not used.
       correctAnswer(500);
    }

    @Override
    public void previousButtonClick() {

    }

    @Override
    public void nextButtonClick() {
    }

    /**
     * Sends the name, the second image when it is non-empty (otherwise the first) and the coin
     * count to AnswerActivity. The coins are credited before the launch.
     */
    private void startSecondActivity(Quiz quiz, int coins){
        Intent intent = new Intent(DailyLogoActivity.this, AnswerActivity.class);

        intent.putExtra("name", quiz.getName());

        if (!quiz.getSecond_image().equals("")){
            intent.putExtra("image", quiz.getSecond_image());
        }else{
            intent.putExtra("image", quiz.getFirst_image());
        }

        intent.putExtra("coins",coins);

        intent.putExtra("isDailyChallenge", true);

        // add the coins into the user in database
        StartActivity.addNewCoins(coins);

        startActivityForResult(intent, REQUEST_CODE);
    }



    /**
     * The quiz is read from the view model's current level list at the positions set by
     * updateList, so updateList must have located the quiz first.
     */
    public void correctAnswer(int coins){
        Quiz quiz = StartActivity.levelListViewModel.getLevelListModelData().getValue().get(level_position).getQuizzes().get(quiz_position);

        // Saving the solved flag first means the next updateList builds the page as solved.
        new PrefManager(getApplicationContext()).setIsDailyQuizLogoSolve(true);

        // show this question into the Answer Activity
        startSecondActivity(quiz, coins);
    }


    @Override
    public void onSearchClick(Quiz quiz) {
        // Opens BrowserActivity with the quiz name as the search text.
        Intent intent = new Intent(DailyLogoActivity.this, BrowserActivity.class);
        intent.putExtra("search", quiz.getName());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears anything queued on handler and stops the countdown, so neither runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
