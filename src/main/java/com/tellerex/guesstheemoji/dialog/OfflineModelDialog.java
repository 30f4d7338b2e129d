/*
 * Lets the player toggle offline mode, starting from the caller's current setting. Each press of
 * the toggle flips the local flag, reports the new value through OfflineModeInterface.update, and
 * relabels the button. The dialog stays open so the player can toggle repeatedly. Close only
 * dismisses, because the caller has already been told of every change.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogOfflineModeBinding;

public class OfflineModelDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogOfflineModeBinding binding;
    public Button yes, no;
    public boolean offline_mode;

    OfflineModeInterface offlineModeInterface;

    public OfflineModelDialog(Activity activity, boolean offline_mode,OfflineModeInterface offlineModeInterface) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
        this.offline_mode = offline_mode;
        this.offlineModeInterface = offlineModeInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogOfflineModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the initial label from the value passed to the constructor, before any click.
        setOfflineMode();

        binding.enableDisableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                // The flag is flipped first so that update() receives the new state. For example,
                // true becomes false and the listener is told false.
                offline_mode = !offline_mode;
                offlineModeInterface.update(offline_mode);
                setOfflineMode();
            }
        });

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                dismiss();
            }
        });

    }

    private void setOfflineMode() {
       // The label names the action, not the current state: when offline mode is on, the button
       // reads "Disable".
       if (offline_mode){
           binding.enableDisableTextview.setText("Disable");
       }else {
           binding.enableDisableTextview.setText("Enable");
       }
    }

    public interface OfflineModeInterface{
        void update(boolean offline_mode);
    }

}
