/*
 * Shows a long-duration Snackbar whose standard look is hidden and replaced by the snackbar_layout
 * view carrying the given message.
 */
package com.tellerex.guesstheemoji.Class;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.tellerex.guesstheemoji.R;

public class MySnackBar {
    Context context;

    public MySnackBar(Context context){
        this.context = context;
    }

    public void showSnakbar(View v, String message){
        // The text is left empty because the message is shown by the custom view added below.
        Snackbar snackbar = Snackbar.make(v,"",Snackbar.LENGTH_LONG);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View customView = inflater.inflate(R.layout.snackbar_layout, null);

        // A transparent background and zero padding leave only the custom layout visible.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);

        TextView textView = customView.findViewById(R.id.message);
        textView.setText(message);

        // Index 0 puts the custom view before the Snackbar's own children.
        snackbarLayout.addView(customView,0);

        snackbar.show();
    }

}
