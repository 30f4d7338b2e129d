/*
 * Shows the result after the user beats the opponent: it credits 1000 coins and shows the user's
 * coin total from the shared view model. After half a second it plays a coin animation, with a
 * clinking sound when the sound preference allows. The play button goes to the multiplayer search
 * screen and finishes this one, while close and back return with the reverse slide.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityMultiplyerWonBinding;

public class MultiplyerWonActivity extends AppCompatActivity {

    private ActivityMultiplyerWonBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplyer_won);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMultiplyerWonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(MultiplyerWonActivity.this).click();
                onBackPressed();
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(MultiplyerWonActivity.this).click();
                // finish removes the result screen, so going back from the search screen doesn't
                // land here again.
                Intent intent = new Intent(MultiplyerWonActivity.this, MultiPlayerSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        });

        // The total is observed only when the shared view model exists; otherwise the coin text is
        // left as the layout sets it.
        if (StartActivity.levelListViewModel != null){
            getUser_2();
        }

        // A win pays 1000 coins once: not again when the screen is recreated, and whether or not
        // the coin animation below gets to end.
        if (savedInstanceState == null) {
            StartActivity.addNewCoins(1000);
        }

        // The coin animation starts 500 ms after onCreate, on the thread that created the handler.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                Animation adding_hint = AnimationUtils.loadAnimation(MultiplyerWonActivity.this, R.anim.adding_hint);
                MediaPlayer clinking_coins = MediaPlayer.create(MultiplyerWonActivity.this, R.raw.clinking_coins);
                PrefManager prefManager = new PrefManager(MultiplyerWonActivity.this);
                // Only the sound depends on the preference. The animation runs either way.
                if (prefManager.getIsSound()) {
                    // With sound on, the player releases itself when playback completes; with
                    // sound off it is released at once, so neither branch leaves it open.
                    clinking_coins.setOnCompletionListener(MediaPlayer::release);
                    clinking_coins.start();
                } else {
                    clinking_coins.release();
                }
                binding.coinOne.setVisibility(View.VISIBLE);
                binding.coinOne.startAnimation(adding_hint);
                // The listener is attached after startAnimation, but the animation runs on later
                // frames, so onAnimationEnd still fires and hides the coin again.
                adding_hint.setAnimationListener(new Animation.AnimationListener() {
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

    public void getUser_2() {
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Each emission replaces the text with the current coin count.
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide used when opening screens, so leaving looks like moving back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    
}
