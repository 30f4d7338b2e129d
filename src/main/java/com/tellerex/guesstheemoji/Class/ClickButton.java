package com.tellerex.guesstheemoji.Class;

import android.content.Context;
import android.media.MediaPlayer;

import com.tellerex.guesstheemoji.R;

public class ClickButton {
    Context context;

    public ClickButton(Context context){
        this.context = context;
    }

    /**
     * The tap sound plays only when sound is on in PrefManager; its player is released when the
     * sound ends, or at once when sound is off. MediaPlayer.create returns null if it fails, and
     * the null check covers that.
     */
    public void click(){
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.tap);
        if (new PrefManager(context).getIsSound() && mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

}
