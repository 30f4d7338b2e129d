/*
 * Binds the dialog_copyright layout to typed fields for a close image, a contact-us button, a
 * header and two text views. inflate inflates R.layout.dialog_copyright and hands the root to
 * bind. bind looks up each view by id and throws NullPointerException naming the first one
 * missing. The root must be a RelativeLayout, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class DialogCopyrightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so bind's lookup for close_btn casts to ImageView and fails with
   * ClassCastException if the layout puts another view class under that id.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contactUsBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind, which has already ensured that all five views are non-null.
   */
  private DialogCopyrightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout contactUsBtn, @NonNull ConstraintLayout header,
      @NonNull TextView textView10, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactUsBtn = contactUsBtn;
    this.header = header;
    this.textView10 = textView10;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copyright, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyrightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run close_btn, contact_us_btn, header, textView10, textView2, and only the first
    // missing id in that order is reported.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      LinearLayout contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The RelativeLayout cast comes last, so a wrong root class shows up as ClassCastException
      // only when every child was found.
      return new DialogCopyrightBinding((RelativeLayout) rootView, closeBtn, contactUsBtn, header,
          textView10, textView2);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
