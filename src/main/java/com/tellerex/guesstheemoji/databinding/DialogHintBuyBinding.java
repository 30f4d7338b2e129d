/*
 * Wraps dialog_hint_buy: inflate builds the tree from the layout, and bind finds nine required
 * children by id. It either returns a binding holding them or throws naming the first missing id.
 * Lookups run in field order, which puts coins500 after coins4000, so if both are missing the
 * error names coins4000. The five coin packs are LinearLayouts and the watch-ad button is a
 * ConstraintLayout. If a view type changes in the layout, the field type here must change as well,
 * or bind's typed lookup fails with a cast error.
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

/**
 * Binds dialog_hint_buy: the hint count and timer texts, the close button, the watch-ad button
 * and the five coin packs, all required.
 */
public final class DialogHintBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableHints;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout coins100;

  @NonNull
  public final LinearLayout coins1000;

  @NonNull
  public final LinearLayout coins2000;

  @NonNull
  public final LinearLayout coins4000;

  @NonNull
  public final LinearLayout coins500;

  @NonNull
  public final TextView hintsTimer;

  @NonNull
  public final ConstraintLayout watchAd;

  private DialogHintBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView availableHints,
      @NonNull ImageView closeBtn, @NonNull LinearLayout coins100, @NonNull LinearLayout coins1000,
      @NonNull LinearLayout coins2000, @NonNull LinearLayout coins4000,
      @NonNull LinearLayout coins500, @NonNull TextView hintsTimer,
      @NonNull ConstraintLayout watchAd) {
    this.rootView = rootView;
    this.availableHints = availableHints;
    this.closeBtn = closeBtn;
    this.coins100 = coins100;
    this.coins1000 = coins1000;
    this.coins2000 = coins2000;
    this.coins4000 = coins4000;
    this.coins500 = coins500;
    this.hintsTimer = hintsTimer;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root itself, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false returns the root view itself, with
    // LayoutParams from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_hint_buy, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so a null parent is allowed only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.available_hints;
      TextView availableHints = ViewBindings.findChildViewById(rootView, id);
      if (availableHints == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coins100;
      LinearLayout coins100 = ViewBindings.findChildViewById(rootView, id);
      if (coins100 == null) {
        break missingId;
      }

      id = R.id.coins1000;
      LinearLayout coins1000 = ViewBindings.findChildViewById(rootView, id);
      if (coins1000 == null) {
        break missingId;
      }

      id = R.id.coins2000;
      LinearLayout coins2000 = ViewBindings.findChildViewById(rootView, id);
      if (coins2000 == null) {
        break missingId;
      }

      id = R.id.coins4000;
      LinearLayout coins4000 = ViewBindings.findChildViewById(rootView, id);
      if (coins4000 == null) {
        break missingId;
      }

      id = R.id.coins500;
      LinearLayout coins500 = ViewBindings.findChildViewById(rootView, id);
      if (coins500 == null) {
        break missingId;
      }

      id = R.id.hints_timer;
      TextView hintsTimer = ViewBindings.findChildViewById(rootView, id);
      if (hintsTimer == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      ConstraintLayout watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // RelativeLayout fails here with a ClassCastException.
      return new DialogHintBuyBinding((RelativeLayout) rootView, availableHints, closeBtn, coins100,
          coins1000, coins2000, coins4000, coins500, hintsTimer, watchAd);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
