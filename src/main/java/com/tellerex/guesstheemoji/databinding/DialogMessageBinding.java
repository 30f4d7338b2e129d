/*
 * Wraps dialog_message: inflate builds the tree, and bind looks up message, ok_btn and title in
 * that order. It returns a binding only when all three exist, and otherwise throws with the
 * resource name of the first missing id. The root is cast to RelativeLayout, and the constructor
 * takes its arguments in the same order as the lookups.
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

/**
 * Typed references to the dialog_message layout. title, message and okBtn are all required.
 */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView title;

  private DialogMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull LinearLayout okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the root rather than the parent, and the next step decides
    // whether to attach it.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast needs a RelativeLayout root.
      return new DialogMessageBinding((RelativeLayout) rootView, message, okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, such as
    // com.tellerex.guesstheemoji:id/title when title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
