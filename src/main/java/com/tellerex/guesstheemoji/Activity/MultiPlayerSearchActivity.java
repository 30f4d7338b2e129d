/*
 * Simulates matchmaking for a multiplayer round, with no network traffic beyond checking
 * connectivity. When offline it shows a non-dismissable message dialog whose close callback goes
 * back. When online it shuffles a fixed name list, picks one of ten avatars, waits 1 to 10
 * seconds, and then offers the first shuffled name as an opponent in UserFoundDialog. The same
 * name and avatar are passed on to MultiplayerActivity when the player accepts.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityMultiPlayerSearchBinding;
import com.tellerex.guesstheemoji.dialog.MessageDialog;
import com.tellerex.guesstheemoji.dialog.UserFoundDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MultiPlayerSearchActivity extends AppCompatActivity implements MessageDialog.MessageDialogInterface, UserFoundDialog.UserFoundDialogInterface {
    /**
     * Starts empty and is filled only on the online path; onFinish and play read element 0, and
     * both run only after that path has filled it.
     */
    private List<String> users = new ArrayList<>();
    private ActivityMultiPlayerSearchBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Chosen once per screen, so the dialog and the next activity show the same avatar.
     */
    private int playerResource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multi_player_search);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMultiPlayerSearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        // Offline, nothing is shuffled and no timer starts; the player can only leave through the
        // dialog's close callback.
        if (!isConnected()) {
            MessageDialog dialog = new MessageDialog(this, "No Internet", "Check your internet connection and try again.", this);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String[] playersArray = {
                    "Ashley Brown", "Michael Johnson", "Jessica Davis", "Brian Smith", "Emily Wilson",
                    "Christopher Taylor", "Emma Anderson", "Daniel Martinez", "Olivia Miller", "Matthew Thomas",
                    "Amanda Moore", "David White", "Sarah Harris", "John Jackson", "Taylor Davis",
                    "Brandon Anderson", "Lauren Martin", "Ryan Thompson", "Elizabeth Harris", "Joshua Garcia",
                    "Megan Clark", "Justin Martinez", "Sophia Robinson", "Tyler Hall", "Grace Lewis",
                    "Ethan Turner", "Chloe Walker", "Andrew Wright", "Ava Rodriguez", "Jacob Anderson",
                    "Madison Nelson", "Nathan Adams", "Alexis Wright", "William Brown", "Kayla Martinez",
                    "James Davis", "Brianna Taylor", "Andrew Robinson", "Hannah Moore", "Nicholas Wilson",
                    "Hailey Harris", "Matthew Taylor", "Amelia Smith", "Christopher Turner", "Avery Anderson",
                    "Aarav Patel", "Aanya Singh", "Aarush Kumar", "Anaya Shah", "Advait Sharma",
                    "Aisha Reddy", "Arjun Verma", "Arya Kapoor", "Aryan Singh", "Avani Mishra",
                    "Dhruv Gupta", "Esha Bajaj", "Ishaan Kumar", "Ishika Agarwal", "Kabir Saini",
                    "Kiara Malhotra", "Krish Mehra", "Myra Choudhary", "Neha Ahuja", "Rohan Kapoor",
                    "Saanvi Sharma", "Shaurya Malik", "Siya Verma", "Siddharth Kapoor", "Tanvi Yadav",
                    "Vivaan Singh", "Zara Goyal", "Virat Mehta", "Anika Khanna", "Arnav Chopra",
                    "Ritika Gupta", "Yuvraj Malhotra", "Avishi Patel", "Aaradhya Singh", "Ahan Sharma",
                    "Anvi Kapoor", "Aayush Mehra", "Aaradhya Bansal", "Veer Malhotra", "Ananya Agarwal",
                    "Ali Khan", "Fatima Ahmed", "Ahmed Malik", "Ayesha Ali", "Bilal Khan",
                    "Hira Ahmed", "Imran Khan", "Mariam Malik", "Junaid Ali", "Sana Ahmed",
                    "Omar Khan", "Sadia Malik", "Talha Ahmed", "Amina Khan", "Zubair Ali",
                    "Nida Ahmed", "Saad Khan", "Rabia Malik", "Farhan Ali", "Saima Khan",
                    "Kamran Ahmed", "Naima Malik", "Usman Ali", "Nadia Khan", "Waqar Ahmed",
                    "Sumaira Malik", "Bilal Ahmed", "Naila Khan", "Kashif Ali", "Asma Ahmed",
                    "Amir Malik", "Fariha Khan", "Qasim Ali", "Nadia Malik", "Tariq Ahmed",
                    "Fauzia Khan", "Irfan Malik", "Shabnam Ahmed", "Noman Khan", "Shazia Ali",
                    "Oliver Williams", "Sophie Smith", "Harry Taylor", "Amelia Brown", "George Jones",
                    "Emily Wilson", "Charlie White", "Olivia Miller", "Jack Davis", "Lily Robinson",
                    "Thomas Harris", "Grace Lewis", "William Turner", "Ella Hall", "James Davis",
                    "Charlotte Adams", "Jacob Anderson", "Poppy Wright", "Mia Rodriguez", "Samuel Martin",
                    "Evie Thompson", "Daniel Moore", "Ava Taylor", "Samuel Turner", "Sophia Robinson",
                    "Joseph Walker", "Megan Clark", "Oscar Wright", "Jessica Harris", "Henry Smith",
                    "Ruby Davis", "Ethan Turner", "Isabella Martinez", "Alexander Johnson", "Scarlett Anderson",
                    "Archie Smith", "Freya Robinson", "Lucas Harris", "Phoebe Wright", "Benjamin Taylor",
                    "Liam Wilson", "Emma Smith", "Noah Taylor", "Olivia Brown", "Lucas Jones",
                    "Ava Davis", "Logan White", "Isabella Miller", "Ethan Davis", "Sophia Harris",
                    "Mia Clark", "Jackson Johnson", "Ella Anderson", "Jacob Wright", "Amelia Taylor",
                    "Carter Robinson", "Aria Thompson", "Benjamin Lewis", "Harper Turner", "Matthew Moore",
                    "Abigail Walker", "Sebastian Harris", "Avery Adams", "Gabriella Anderson", "Nathan Harris",
                    "Emily Turner", "Aiden Robinson", "Scarlett Wright", "Caleb Martinez", "Madison Wilson",
                    "Dylan Turner", "Victoria Davis", "Leo Smith", "Aaliyah Taylor", "Cameron Anderson",
                    "Brooklyn Hall", "Hunter Wright", "Aria Miller", "Elijah Harris", "Zoe Robinson"};
            users = new ArrayList<>(Arrays.asList(playersArray));
            // Shuffling the whole list and then taking element 0 picks one random name; names that
            // appear twice in the array are twice as likely to be picked.
            Collections.shuffle(users);

            getPlayerImageRandom();

            // generateRandomNumber(1, 10) gives 1 to 10 inclusive, so the fake search lasts 1000
            // to 10000 ms.
            startCountdownTimer(generateRandomNumber(1, 10) * 1000);
        }

    }

    private void getPlayerImageRandom() {
        Random random = new Random();
        // nextInt(10) returns 0 to 9, a valid index into the ten-entry array; for example, 3
        // selects player_4.
        int randomNumber = random.nextInt(10);
        int[] resources = {R.drawable.player_1, R.drawable.player_2, R.drawable.player_3, R.drawable.player_4, R.drawable.player_5, R.drawable.player_6, R.drawable.player_7, R.drawable.player_8, R.drawable.player_9, R.drawable.player_10};
        playerResource = resources[randomNumber];
    }

    private void startCountdownTimer(long timeInMilliseconds) {
        countDownTimer = new CountDownTimer(timeInMilliseconds, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4500 ms remaining logs 4 seconds.
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                Log.d("testtttttt", "Time Remaining: " + secondsRemaining + " seconds");

            }

            public void onFinish() {
                // This code will execute when the countdown timer finishes
                Log.d("testtttttt", "Countdown Finished!");

                // The dialog shows the same users.get(0) name that play() later passes on.
                UserFoundDialog dialog = new UserFoundDialog(MultiPlayerSearchActivity.this, users.get(0), users.get(0) + " is now ready to play with you.", playerResource, MultiPlayerSearchActivity.this);
                dialog.setCancelable(false);
                dialog.show();
            }
        }.start();
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Counts a connection that is still being set up as connected; a missing service or no
            // active network returns false.
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    private static int generateRandomNumber(int min, int max) {
        // Rejects min equal to max as well, so a range of one value is not accepted.
        if (min >= max) {
            throw new IllegalArgumentException("Max must be greater than Min");
        }
        Random random = new Random();
        // Adding 1 makes max inclusive; for min 1 and max 10, nextInt(10) gives 0 to 9, shifted to
        // 1 to 10.
        return random.nextInt((max - min) + 1) + min;
    }

    @Override
    public void close() {
        // Shares onBackPressed so that leaving from the dialog uses the same exit animation.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void play() {
        Intent intent = new Intent(this, MultiplayerActivity.class);
        intent.putExtra("player_name", users.get(0));
        intent.putExtra("player_resource", playerResource);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes this search screen from the back stack, so backing out of the game
        // skips it.
        finish();
    }

    @Override
    public void closeUserFound() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops onFinish from showing the dialog after the activity has gone.
            countDownTimer.cancel();
        }
    }
}
