/*
 * Shows the game's settings panel and sends each row's tap to a preference change, a sub-dialog or
 * an external app. Saved sound and offline-mode values are read from PrefManager in onCreate
 * before any listener is attached. The offline-mode and reset sub-dialogs get this dialog as their
 * callback and call back through update and reset. update saves the new mode and refreshes the
 * label, and reset passes the request on to the Setting owner. Most rows play ClickButton's click
 * before acting.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogSettingBinding;

public class SettingDialog extends Dialog implements OfflineModelDialog.OfflineModeInterface , ResetGameDialog.ResetGameInterface {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    private DialogSettingBinding binding;
    private boolean isSound;
    private boolean offline_mode;
    /**
     * Owner told when a reset is confirmed; reset calls it with no null check, so it must be set.
     */
    Setting setting;

    public SettingDialog(Activity a , Setting setting) {
        super(a);
        // The Dialog constructor has already created the window, so its background can be made
        // transparent here and the inflated layout's own shape shows through.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = a;
        this.setting = setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay above the inflate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isSound = new com.tellerex.guesstheemoji.Class.PrefManager(getContext()).getIsSound();
        // The saved state is applied before the change listener is attached, so restoring it
        // doesn't toggle the preference.
        binding.soundSwitch.setChecked(isSound);
        offline_mode = new PrefManager(c).getOfflineMode();
        // Shows the saved mode on the label.
        setOfflineMode();



        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                dismiss();
            }
        });

        binding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Flips the stored flag instead of using b, so every checked-state change toggles
                // the saved preference exactly once; isSound then holds the value just written.
                isSound = new com.tellerex.guesstheemoji.Class.PrefManager(getContext()).getIsSound();
                isSound = !isSound;
                new com.tellerex.guesstheemoji.Class.PrefManager(getContext()).setIsSound(isSound);
                new ClickButton(c).click();
            }
        });

        binding.sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole row flips the switch, and setChecked fires the listener above,
                // which saves the new value and plays the click.
                binding.soundSwitch.setChecked(!isSound);
            }
        });



        binding.offlineMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                // Passes the current mode and this dialog as the callback; the sub-dialog reports
                // the chosen value through update.
                OfflineModelDialog offlineModelDialog = new OfflineModelDialog(c,offline_mode, SettingDialog.this);
                offlineModelDialog.show();
            }
        });


        binding.reportProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                sendReportProblem();
            }
        });

        binding.copyrightInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                new CopyrightDialog(c).show();
            }
        });

        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                // The policy URL comes from PrefManager and is opened in whatever app handles
                // ACTION_VIEW for it.
                String url = new com.tellerex.guesstheemoji.Class.PrefManager(c).getPrivacyPolicy();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                c.startActivity(i);
            }
        });

        binding.rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                sendToPalyStore();
            }
        });



        binding.resetGamePack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                showResetGameDialog();
            }
        });




    }



    private void animateDialog(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_up);
        RelativeLayout dialog_container = findViewById(R.id.dialog_container);
        dialog_container.startAnimation(animation);
    }


    private void sendToPalyStore() {
        String appname = c.getPackageName();
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appname)));
        } catch (ActivityNotFoundException anfe) {
            // Falls back to the store's web page when no app handles the market scheme.
            c.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appname)));
        }
    }



    private void showResetGameDialog(){
        new ResetGameDialog(c, this).show();
    }

    protected void sendReportProblem() {
        String appName = getContext().getResources().getString(R.string.app_name);
        // Device text is built from the maker, the model and the SDK level so the report shows
        // where the problem happened.
        String device = Build.MANUFACTURER
                + " " + Build.MODEL + "OS: " + Build.VERSION.SDK_INT;
        // The recipient address is read from PrefManager.
        String to = new com.tellerex.guesstheemoji.Class.PrefManager(c).getEmail();

        Log.i("Send email", "");
        String[] TO = {to};
        String[] CC = {""};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report Problem - " + appName);
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "App: " + appName + "\n" + "Version: 20(2.0.7)\n" + "Device: " + device + "\n" + "________________________" + "\nMessage: ");

        try {
            // A chooser lets the user pick a mail app; if none can handle the send, the catch
            // shows a toast instead.
            c.startActivity(Intent.createChooser(emailIntent,
                    "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(c,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void reset() {
        // Called by ResetGameDialog; the actual reset is done by the owner passed to the
        // constructor.
        setting.resetGame();
    }

    @Override
    public void update(boolean offline_mode) {
        // Keeping the field in step means the next OfflineModelDialog opens with this value; it is
        // also saved and the label is refreshed.
        this.offline_mode = offline_mode;
        new com.tellerex.guesstheemoji.Class.PrefManager(c).setOfflineMode(offline_mode);
        setOfflineMode();
    }

    private void setOfflineMode(){
        if (offline_mode){
            binding.offlineModeTextview.setText("Offline Mode: on");
        } else {
            binding.offlineModeTextview.setText("Offline Mode: off");
        }
    }


    /**
     * Implemented by whoever opens this dialog to carry out the game reset.
     */
    public interface Setting{
        void resetGame();

    }
}
