/*
 * Builds a search URL from the "search" extra and loads it in an embedded WebView whose client
 * toggles the progress bar on each page start and finish. The header counts come from a LiveData
 * observer on StartActivity's static levelListViewModel, bound to this activity's lifecycle, so
 * they refresh whenever the current user changes. The header buttons open either CoinStoreActivity
 * or the hint-buying dialog, and back walks the WebView's history before leaving with the reverse
 * of the entry slide.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityBrowserBinding;
import com.tellerex.guesstheemoji.dialog.BuyHintDialog;

/**
 * Looks up a quiz answer on the web. The answer comes in the "search" extra; line breaks in it
 * become spaces. Pages open inside this screen, and the loader shows while a page loads. The
 * header shows coins, available hints and solved quizzes as on the home screen.
 */
public class BrowserActivity extends AppCompatActivity {
    /**
     * Base of every request; the answer text is added to it as the q parameter.
     */
    private static final String SEARCH_URL = "https://www.google.com/search";

    private ActivityBrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(BrowserActivity.this).click();
                Intent intent = new Intent(BrowserActivity.this, CoinStoreActivity.class);
                startActivity(intent);
                // Slides right-to-left into the store; onBackPressed plays the mirror pair when
                // leaving.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.addHints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(BrowserActivity.this).click();
                openBuyHintDialog();
            }
        });

        // Without StartActivity's view model the header keeps its layout defaults.
        if (StartActivity.levelListViewModel != null) {
            getUser_2();
        }

        // A two-line answer such as "ice\ncream" is searched as "ice cream".
        String search = getIntent().getStringExtra("search").replace("\n", " ");
        // appendQueryParameter percent-encodes the text, so spaces and symbols such as & cannot
        // break the URL.
        String url = Uri.parse(SEARCH_URL).buildUpon()
                .appendQueryParameter("q", search)
                .build()
                .toString();

        // Shown before the first load, so the bar is already up until onPageStarted takes over.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting a client before loadUrl keeps tapped links inside this WebView instead of
        // handing them to another app.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every navigation, including tapped links and goBack, so the bar
                // reappears each time.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(url);
    }

    public void getUser_2() {
        // The owner is this activity, so updates arrive only while it is started, and the observer
        // is dropped when it is destroyed.
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Counts the hints not yet used; for example, five hints with two used shows 3.
                int available_hints = 0;
                for (Hint hint : user.getHints()) {
                    if (!hint.isUsed()) {
                        available_hints++;
                    }
                }
                binding.availableHints.setText(String.valueOf(available_hints));
                binding.completeQuizzes.setText(String.valueOf(user.getQuiz_ids().size()));
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });
    }

    public void openBuyHintDialog() {
        BuyHintDialog dialog = new BuyHintDialog(this);
        // Only the dialog's own controls close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Back steps through the pages opened here before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
