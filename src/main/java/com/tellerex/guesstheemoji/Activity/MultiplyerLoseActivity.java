package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityMultiplyerLoseBinding;

/**
 * Result screen after the opponent finishes first. Nothing is credited; the user can close it or
 * search for a new opponent.
 */
public class MultiplyerLoseActivity extends AppCompatActivity {

    private ActivityMultiplyerLoseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMultiplyerLoseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(MultiplyerLoseActivity.this).click();
                onBackPressed();
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(MultiplyerLoseActivity.this).click();
                Intent intent = new Intent(MultiplyerLoseActivity.this, MultiPlayerSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finished so that backing out of the search screen does not return here.
                finish();
            }
        });

        // The coin label is optional in this layout, and it is observed only when StartActivity's
        // view model exists.
        if (binding.coinsTextview != null && StartActivity.levelListViewModel != null) {
            getUser_2();
        }
    }

    public void getUser_2() {
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
