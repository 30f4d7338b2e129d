/*
 * Binds the watch-rewarded-ad dialog layout to typed references for a close button, a header, a
 * title, a message, two images, a text view and the watchAd container. inflate loads
 * R.layout.dialog_watch_rewarded_ad, optionally adds it to a parent, and calls bind. bind requires
 * all eight children. Callers read the public fields to set content and respond to the watchAd and
 * close views.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class DialogWatchRewardedAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView title;

  /**
   * Typed as a ConstraintLayout, like header; the layout must declare watch_ad with that class or
   * bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout watchAd;

  private DialogWatchRewardedAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout header, @NonNull ImageView icon,
      @NonNull ImageView imageView20, @NonNull TextView msg, @NonNull TextView textView14,
      @NonNull TextView title, @NonNull ConstraintLayout watchAd) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.header = header;
    this.icon = icon;
    this.imageView20 = imageView20;
    this.msg = msg;
    this.textView14 = textView14;
    this.title = title;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed the parent but told not to attach, so the parent only supplies layout
    // parameters and the returned View is the layout's root.
    View root = inflater.inflate(R.layout.dialog_watch_rewarded_ad, parent, false);
    // Attaching by hand means a true attachToParent with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchRewardedAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The order of lookups below decides which id is reported when several are missing: the first
    // absent one, starting with close_btn, wins.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      ConstraintLayout watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed; the root must still be a RelativeLayout or
      // this cast throws ClassCastException.
      return new DialogWatchRewardedAdBinding((RelativeLayout) rootView, closeBtn, header, icon,
          imageView20, msg, textView14, title, watchAd);
    }
    // id is declared outside the labeled block so that it survives the break; a missing watch_ad,
    // for example, gives a name ending in id/watch_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
