/*
 * Shows the splash layout full screen with the app theme, obtains the Firebase Analytics instance,
 * then immediately opens DataCollectionActivity.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so the views use it.
        setTheme(R.style.Theme_GuessTheEmoji);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Intent intent = new Intent(SplashActivity.this, DataCollectionActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back never returns to it.
        finish();
    }
}
