/*
 * Shows the screen that follows a correct answer. It plays a sound when the sound preference is
 * on, shows the answer name and image from the launching intent's extras, and animates a coin
 * after half a second. The coin total follows the shared current-user LiveData. Outside a daily
 * challenge, a progress message is worked out from the solved quiz count and the static level
 * list. Both exit paths finish with a result code from FragmentQuiz, so the caller can tell "next"
 * apart from back.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.GlideApp;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Fragment.FragmentQuiz;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityAnswerBinding;

public class AnswerActivity extends AppCompatActivity {
    private ActivityAnswerBinding binding;
    private String name, image;
    /**
     * Reward amount from the extras. It stays 0 when no extras arrive, and 0 hides the hint layout
     * below.
     */
    private int coins = 0;
    private ImageView quiz_image;
    private TextView answer_textview, hints_textview, next_btn_textview, message_textview;
    private LinearLayout hints_layout, message_layout;
    /**
     * Changes the button label to "Continue" and suppresses the unlock progress message.
     */
    private boolean isDailyChallenge = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // MediaPlayer.create can return null, hence the null checks. When sound is off the player
        // is released at once rather than left holding resources. When it plays, it releases
        // itself on completion.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.correct_answer);
        if (new PrefManager(this).getIsSound() && mp != null) {
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } else if (mp != null) {
            mp.release();
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras, name and image stay null and coins stays 0.
        if (extras != null) {
            name = extras.getString("name");
            coins = extras.getInt("coins");
            image = extras.getString("image");
            isDailyChallenge = extras.getBoolean("isDailyChallenge");
        }
        // Needs only the binding, which is already inflated above, so it can run before the
        // findViewById lookups.
        getUser_2();
        quiz_image = findViewById(R.id.quiz_image);
        answer_textview = findViewById(R.id.answer_textview);
        hints_layout = findViewById(R.id.hints_layout);
        message_layout = findViewById(R.id.message_layout);
        message_textview = findViewById(R.id.message_textview);
        hints_textview = findViewById(R.id.hints_textview);
        next_btn_textview = findViewById(R.id.next_btn_textview);

        // Hidden by default; only showMessage reveals it, and only when it finds something to say.
        message_layout.setVisibility(View.INVISIBLE);

        if (coins > 0) {
            hints_layout.setVisibility(View.VISIBLE);
        } else {
            hints_layout.setVisibility(View.INVISIBLE);
        }
        // Singular and plural text. With 0 coins the text is left as in the layout, but the layout
        // is invisible anyway.
        if (coins == 1) {
            hints_textview.setText(coins + " Coin Rewarded!");
        } else if (coins > 1) {
            hints_textview.setText(coins + " Coins Rewarded!");
        }
        if (isDailyChallenge) {
            next_btn_textview.setText("Continue");
        }
        // showMessage reads both static fields directly, so it runs only when both are set.
        if (!isDailyChallenge && MainActivity.levelList != null && StartActivity.user != null) {
            showMessage();
        }
        answer_textview.setText(name);
        GlideApp.with(getApplicationContext())
                .load(image)
                .placeholder(R.drawable.default_image_placeholder)
                .into(quiz_image);


        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new ClickButton(AnswerActivity.this).click();
                // Reports ANSWER_RESULT_CODE, which the caller treats differently from the back
                // code.
                closeActivity();
            }
        });
        // Handler is created on the main thread here, so the runnable runs on it 500 ms after
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation fade = AnimationUtils.loadAnimation(AnswerActivity.this, R.anim.adding_hint);
                MediaPlayer mediaPlayer = MediaPlayer.create(AnswerActivity.this, R.raw.clinking_coins);
                if (new PrefManager(AnswerActivity.this).getIsSound()) {
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                } else {
                    mediaPlayer.release();
                }
                binding.coinOne.setVisibility(View.VISIBLE);
                binding.coinOne.startAnimation(fade);

                // On end the coin becomes GONE, so it no longer takes layout space after the fade.
                fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.coinOne.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }, 500);


    }

    /**
     * Observes the view model's current user, bound to this activity's lifecycle, and rewrites the
     * coin total on every change. It does nothing when the view model has not been created.
     */
    public void getUser_2() {
        if (StartActivity.levelListViewModel != null) {
            StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
                @Override
                public void onChanged(User user) {
                    for (Hint hint : user.getHints()
                    ) {
                        if (hint.isUsed()) ;
                    }

                    binding.coinsTextview.setText(String.valueOf(user.getCoins()));
                }
            });
        }
    }

    /**
     * Example: 7 solved quizzes gives "Solve 3 more". From 10 on, it takes the first level in list
     * order whose threshold is at least the solved count. With thresholds 10, 25, 50 and 20
     * solved, that is the level at 25, giving "solve 5 more". Exactly 25 gives the congrats text.
     * If no level qualifies, the message stays hidden.
     */
    private void showMessage() {
        Level tempLevel = null;
        int solvedQuizCount = StartActivity.user.getQuiz_ids().size();
        if (solvedQuizCount < 10) {
            message_layout.setVisibility(View.VISIBLE);
            message_textview.setText("Solve " + (10 - solvedQuizCount) + " more Logos to unlock daily challenge");
        } else {
            // first level whose unlock threshold has not been passed yet
            for (Level level : MainActivity.levelList
            ) {
                if (solvedQuizCount <= level.getNeed_to_solve_to_unlock()) {
                    tempLevel = level;
                    break;
                }
            }
            if (tempLevel != null) {
                message_layout.setVisibility(View.VISIBLE);
                if (tempLevel.getNeed_to_solve_to_unlock() - solvedQuizCount == 0) {
                    message_textview.setText("Congrats, You have unlocked " + tempLevel.getName());
                } else {
                    message_textview.setText(" solve " + (tempLevel.getNeed_to_solve_to_unlock() - solvedQuizCount) + " more Logos to unlocked " + tempLevel.getName());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The intent is empty; only the result code carries meaning.
        Intent resultIntent = new Intent();
        setResult(FragmentQuiz.ANSWER_RESULT_BACK_CODE, resultIntent);
        finish();
    }

    private void closeActivity() {
        Intent resultIntent = new Intent();
        setResult(FragmentQuiz.ANSWER_RESULT_CODE, resultIntent);
        finish();
    }
}
