/*
 * Binds the rewarded-ad message dialog layout to typed references for its message text, OK button
 * and a second text view. inflate loads R.layout.dialog_rewarded_ad and delegates to bind. bind
 * requires all three children and a RelativeLayout root before it builds the instance.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class DialogRewardedAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView textView;

  private DialogRewardedAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTextview, @NonNull LinearLayout okBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.messageTextview = messageTextview;
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root, which is what bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_rewarded_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every public field of the
      // result is set.
      return new DialogRewardedAdBinding((RelativeLayout) rootView, messageTextview, okBtn,
          textView);
    }
    // Because the failed lookup's id is kept outside the labeled block, the message names the
    // exact view: a missing ok_btn gives a name ending in id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
