/*
 * Wraps an inflated dialog_offline_mode layout in typed references to its RelativeLayout root, the
 * close button, the enable/disable button and that button's label. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException that names the first missing id. bind also casts the root to
 * RelativeLayout, so a layout with another root type fails there.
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
 * Binds dialog_offline_mode: the close button and the enable/disable button with its label, all
 * required.
 */
public final class DialogOfflineModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout enableDisableButton;

  @NonNull
  public final TextView enableDisableTextview;

  /**
   * Private, so every instance comes from bind, after all three views have been found.
   */
  private DialogOfflineModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout enableDisableButton, @NonNull TextView enableDisableTextview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.enableDisableButton = enableDisableButton;
    this.enableDisableTextview = enableDisableTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout's own root and not the
    // parent. It then attaches by hand. With attachToParent true and a null parent, the addView
    // call throws.
    View root = inflater.inflate(R.layout.dialog_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.enable_disable_button;
      LinearLayout enableDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableButton == null) {
        break missingId;
      }

      id = R.id.enable_disable_textview;
      TextView enableDisableTextview = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogOfflineModeBinding((RelativeLayout) rootView, closeBtn, enableDisableButton,
          enableDisableTextview);
    }
    // getResourceName yields the full "package:type/entry" form, so the message ends with
    // something like "id/close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
