/*
 * Binds the user-found dialog layout to typed references for a title, a message, a player image
 * and close and play buttons. Unlike the other dialog bindings, its root is a ConstraintLayout,
 * and one child, guideline, is optional. inflate loads R.layout.dialog_user_found and calls bind.
 * bind requires five children, allows guideline to be null, and builds the instance.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.Class.CircularImageView;
import com.tellerex.guesstheemoji.R;

public final class DialogUserFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeBtn;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it; code that uses
   * guideline must test it for null first.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final CircularImageView playerImg;

  @NonNull
  public final TextView title;

  private DialogUserFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeBtn, @Nullable Guideline guideline, @NonNull TextView message,
      @NonNull LinearLayout playBtn, @NonNull CircularImageView playerImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.guideline = guideline;
    this.message = message;
    this.playBtn = playBtn;
    this.playerImg = playerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The guideline lookup above did not write to id, so a missing guideline never reaches the
      // error path; id moves straight from close_btn to message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.play_btn;
      LinearLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_img;
      // The lookup result is assigned to the app's CircularImageView type, so player_img must be
      // declared as that view class in the layout.
      CircularImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and getRoot returns it with that type.
      return new DialogUserFoundBinding((ConstraintLayout) rootView, closeBtn, guideline, message,
          playBtn, playerImg, title);
    }
    // Only the five required ids can reach this line; for a missing play_btn, the message ends in
    // id/play_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
