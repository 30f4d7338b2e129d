/*
 * Binds the dialog_action_message layout to typed fields. inflate inflates the layout and passes
 * the root to bind, which finds the cancel and yes buttons, the header, the message and the title
 * by id. It throws NullPointerException naming the first of these it cannot find. The root must be
 * a RelativeLayout, which getRoot returns.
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
 * None of the five view fields is nullable, so bind either returns a binding with all of them set
 * or throws.
 */
public final class DialogActionMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesBtn;

  /**
   * Private, leaving bind as the only way to build an instance; no null checks are needed here
   * because bind has already made them.
   */
  private DialogActionMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull ConstraintLayout header, @NonNull TextView message,
      @NonNull TextView title, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.message = message;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_action_message, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException after the layout is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order cancel_btn, header, message, title, yes_btn decides which id is reported
    // when more than one is absent.
    missingId: {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // Reached only when all five lookups found a view; a root of any class other than
      // RelativeLayout fails this cast with ClassCastException.
      return new DialogActionMessageBinding((RelativeLayout) rootView, cancelBtn, header, message,
          title, yesBtn);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
