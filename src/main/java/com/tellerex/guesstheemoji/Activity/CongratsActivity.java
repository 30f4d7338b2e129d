/*
 * Shows a reward screen: a message and coin amount from the intent extras, the user's coin total
 * from the shared current-user LiveData, and a coin animation with an optional sound after half a
 * second. The continue button acts the same as back.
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

import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityCongratsBinding;

public class CongratsActivity extends AppCompatActivity {
    private ActivityCongratsBinding binding;
    private String message;
    int coins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCongratsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, both texts keep their layout values and coins stays 0.
        if (extras != null) {
            message = extras.getString("message");
            coins = extras.getInt("coins");
            binding.hintsTextview.setText(coins + " Coins Rewarded!");
            binding.messageTextview.setText(message);

        }
        // Unlike the other screens, this has no null check, so StartActivity.levelListViewModel
        // must already be set when this activity opens.
        getUser_2();
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created on the main thread in onCreate, so the animation and sound start there 500 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation fade = AnimationUtils.loadAnimation(CongratsActivity.this, R.anim.adding_hint);
                MediaPlayer mediaPlayer = MediaPlayer.create(CongratsActivity.this, R.raw.clinking_coins);
                // Plays the clink only when the sound preference is on; otherwise the player is
                // released at once.
                if (new PrefManager(CongratsActivity.this).getIsSound()) {
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                } else {
                    mediaPlayer.release();
                }
                binding.coinOne.setVisibility(View.VISIBLE);
                binding.coinOne.startAnimation(fade);

                fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE rather than INVISIBLE, so the coin stops taking layout space once
                        // the fade ends.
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
     * Bound to this activity's lifecycle, so the coin total updates only while the screen is
     * active and the observer is dropped when it is destroyed.
     */
    public void getUser_2() {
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
