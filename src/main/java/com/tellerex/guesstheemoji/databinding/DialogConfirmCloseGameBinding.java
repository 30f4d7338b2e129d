/*
 * Binds the dialog_confirm_close_game layout to typed fields for its header, message, a second
 * text view and the yes and no buttons. inflate inflates R.layout.dialog_confirm_close_game and
 * passes the root to bind. bind finds each view by id and throws NullPointerException naming the
 * first one missing. The root must be a RelativeLayout, which getRoot returns.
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
 * Shares the header, message and yes_btn ids with other dialog layouts; bind searches only below
 * the root it is given, so each binding sees only its own views.
 */
public final class DialogConfirmCloseGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayout yesBtn;

  /**
   * Only bind calls this, after it has confirmed that none of the five views is null.
   */
  private DialogConfirmCloseGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView message, @NonNull LinearLayout noBtn,
      @NonNull TextView textView10, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.header = header;
    this.message = message;
    this.noBtn = noBtn;
    this.textView10 = textView10;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCloseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout parameters wait for the
    // caller's container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCloseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_close_game, parent, false);
    // Requires a non-null parent when attachToParent is true; a null one makes addView throw after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCloseGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run header, message, no_btn, textView10, yes_btn; the first failure ends the block,
    // and later views are not searched.
    missingId: {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, but only after
      // all five lookups succeeded.
      return new DialogConfirmCloseGameBinding((RelativeLayout) rootView, header, message, noBtn,
          textView10, yesBtn);
    }
    // The id left by the break is turned into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
