/*
 * Gives typed access to the dialog_out_of_hints layout: its RelativeLayout root and its yes and no
 * buttons. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and hand it to bind. bind finds no_btn first, then yes_btn. If either is missing, it
 * throws a NullPointerException carrying that view's resource name.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

/**
 * Typed references to the dialog_out_of_hints layout. Both buttons are required.
 */
public final class DialogOutOfHintsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final LinearLayout yesBtn;

  private DialogOutOfHintsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout noBtn,
      @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutOfHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself. Attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_out_of_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfHintsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves the block with id set to the view that was not found, which skips the return.
    missingId: {
      id = R.id.no_btn;
      LinearLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast fails if the layout's root is some other ViewGroup.
      return new DialogOutOfHintsBinding((RelativeLayout) rootView, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
