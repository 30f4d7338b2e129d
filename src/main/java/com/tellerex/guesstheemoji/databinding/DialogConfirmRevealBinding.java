/*
 * Binds the dialog_confirm_reveal layout to typed fields for its cost, header, message, title and
 * the yes and no buttons. inflate inflates R.layout.dialog_confirm_reveal and passes the root to
 * bind. bind resolves all six views by id and throws NullPointerException naming the first one
 * absent. The root must be a RelativeLayout, which getRoot returns.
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

/**
 * With six required fields and no nullable ones, a successfully returned binding always has every
 * view set.
 */
public final class DialogConfirmRevealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesBtn;

  /**
   * Private, so construction goes through bind, which performs the null checks that this
   * constructor skips.
   */
  private DialogConfirmRevealBinding(@NonNull RelativeLayout rootView, @NonNull TextView cost,
      @NonNull ConstraintLayout header, @NonNull TextView message, @NonNull LinearLayout noBtn,
      @NonNull TextView title, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.cost = cost;
    this.header = header;
    this.message = message;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRevealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached tree whose root layout parameters are applied only
    // when the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_reveal, parent, false);
    // attachToParent true with a null parent leads to NullPointerException at addView once
    // inflation is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRevealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // cost is searched first, so a layout lacking both cost and title reports cost, because the
    // block stops at the first break.
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_btn;
      LinearLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after every lookup has passed; any other root class throws
      // ClassCastException here.
      return new DialogConfirmRevealBinding((RelativeLayout) rootView, cost, header, message, noBtn,
          title, yesBtn);
    }
    // Resolves the id stored at the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
