/*
 * Binds the reset-game-pack confirmation dialog layout to typed view references. inflate loads
 * R.layout.dialog_reset_game_pack_confirmation, optionally adds it to a parent, and hands the root
 * to bind. bind finds the six required children by id and passes them to the private constructor.
 * A layout missing any of them fails inside bind instead of leaving a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class DialogResetGamePackConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout resetGamePackBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  private DialogResetGamePackConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersion, @NonNull LinearLayout cancelBtn,
      @NonNull ConstraintLayout header, @NonNull LinearLayout resetGamePackBtn,
      @NonNull TextView textView10, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.resetGamePackBtn = resetGamePackBtn;
    this.textView10 = textView10;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetGamePackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetGamePackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout parameters, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_reset_game_pack_confirmation, parent, false);
    // attachToParent set to true with a null parent makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetGamePackConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.reset_game_pack_btn;
      LinearLayout resetGamePackBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetGamePackBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new DialogResetGamePackConfirmationBinding((RelativeLayout) rootView, appVersion,
          cancelBtn, header, resetGamePackBtn, textView10, textView2);
    }
    // id still holds the resource id of the lookup that failed, so a missing cancel_btn is
    // reported by its full name, for example com.tellerex.guesstheemoji:id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
