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
import android.widget.Button;
import android.widget.Toast;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogCopyrightBinding;

public class CopyrightDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogCopyrightBinding binding;
    public Button yes, no;


    public CopyrightDialog(Activity activity) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogCopyrightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                dismiss();
            }
        });

        binding.contactUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                sendEmail();
            }
        });

    }

    /**
     * Summons the user's mail app. */
    protected void sendEmail() {
        // preparing string data
        String company = getContext().getResources().getString(R.string.app_name);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;

        // The recipient comes from stored preferences rather than from a resource.
        String to = new PrefManager(c).getEmail();
        Log.i("Send email", "");

        String[] TO = {to};
        String[] CC = {""};


        // ACTION_SEND with type text/plain lists every app that accepts shared text. The
        // recipient, CC and subject travel as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Take-down Request - Logo Quiz");


        try {
            // The chooser lets the user pick an app each time. If no app can handle the intent,
            // the catch branch shows a short toast instead of letting the exception escape.
            c.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(c, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
