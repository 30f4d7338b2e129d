/*
 * Wraps dialog_daily_reward: inflate builds the view tree, and bind looks up claim_btn, close_btn
 * and message in that order, stopping at the first one that is absent and throwing with its
 * resource name. The root must be a RelativeLayout because bind casts it.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

/**
 * Typed references to the dialog_daily_reward layout. claimBtn, closeBtn and message are all
 * required, so a built binding never holds a null field.
 */
public final class DialogDailyRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout claimBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView message;

  private DialogDailyRewardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout claimBtn,
      @NonNull ImageView closeBtn, @NonNull TextView message) {
    this.rootView = rootView;
    this.claimBtn = claimBtn;
    this.closeBtn = closeBtn;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container the caller adds it to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams, yet false stops
    // inflate from attaching it, so the call still returns the root.
    View root = inflater.inflate(R.layout.dialog_daily_reward, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.claim_btn;
      LinearLayout claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogDailyRewardBinding((RelativeLayout) rootView, claimBtn, closeBtn, message);
    }
    // getResourceName gives the full name of the missing id, with package, type and entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
