/*
 * Binds the dialog_buy_congrats layout, a RelativeLayout root holding a message text, an OK button
 * and a second text view, to typed fields. inflate creates the view tree from
 * R.layout.dialog_buy_congrats and hands it to bind. bind resolves the three children by id and
 * throws NullPointerException naming the first one missing.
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

public final class DialogBuyCongratsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView textView;

  /**
   * Private constructor; instances come only from bind, which has already checked all three views
   * for null.
   */
  private DialogBuyCongratsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogBuyCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller later adds getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_congrats, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCongratsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With message_textview checked first, a layout missing both it and ok_btn reports
    // message_textview.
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

      // The root is cast only after every lookup succeeds, so a non-RelativeLayout root fails here
      // with ClassCastException.
      return new DialogBuyCongratsBinding((RelativeLayout) rootView, messageTextview, okBtn,
          textView);
    }
    // Converts the id captured at the break into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
