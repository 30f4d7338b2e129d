/*
 * Binds the views of the activity_spinner layout to twenty-two typed public fields plus the root.
 * The inflate methods create the view tree and pass it to bind; bind can also be called directly
 * on a tree that already exists. bind checks each of the twenty-two ids in turn and builds the
 * holder only if every view is present, so unlike the guideline in the won-screen binding, no
 * field here is optional. A single missing view aborts the whole bind with an exception naming its
 * id.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tellerex.guesstheemoji.R;

public final class ActivitySpinnerBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot; bind casts its argument to ConstraintLayout, so the
   * layout's root must be of that type or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCoins;

  @NonNull
  public final LinearLayout addHints;

  @NonNull
  public final TextView availableHints;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final TextView coinsTextview;

  @NonNull
  public final ImageView collectingHint;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final TextView nextSpinTime;

  @NonNull
  public final ImageView spinAdIcon;

  @NonNull
  public final LinearLayout spinBtn;

  @NonNull
  public final ImageView spinCenterAdIcon;

  @NonNull
  public final ConstraintLayout spinCenterBtn;

  @NonNull
  public final TextView spinCenterTextview;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView spinnerScoreboard;

  /**
   * Private and fed only by bind, which has already rejected any null view, so every field holds a
   * real view once an instance exists.
   */
  private ActivitySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull LinearLayout addHints,
      @NonNull TextView availableHints, @NonNull ImageView backBtn, @NonNull ImageView coinOne,
      @NonNull TextView coinsTextview, @NonNull ImageView collectingHint,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView18, @NonNull ImageView imageView23,
      @NonNull LottieAnimationView imageView4, @NonNull TextView nextSpinTime,
      @NonNull ImageView spinAdIcon, @NonNull LinearLayout spinBtn,
      @NonNull ImageView spinCenterAdIcon, @NonNull ConstraintLayout spinCenterBtn,
      @NonNull TextView spinCenterTextview, @NonNull ImageView spinner,
      @NonNull TextView spinnerScoreboard) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.addHints = addHints;
    this.availableHints = availableHints;
    this.backBtn = backBtn;
    this.coinOne = coinOne;
    this.coinsTextview = coinsTextview;
    this.collectingHint = collectingHint;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imageView23 = imageView23;
    this.imageView4 = imageView4;
    this.nextSpinTime = nextSpinTime;
    this.spinAdIcon = spinAdIcon;
    this.spinBtn = spinBtn;
    this.spinCenterAdIcon = spinCenterAdIcon;
    this.spinCenterBtn = spinCenterBtn;
    this.spinCenterTextview = spinCenterTextview;
    this.spinner = spinner;
    this.spinnerScoreboard = spinnerScoreboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: parent, when given, only supplies layout
    // params for the root, and the explicit addView below does the attaching, so bind always
    // receives the root view itself.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
    // returns null when none has the id. Writing id before each search means a break leaves id set
    // to the view that was missing; e.g. if the first six lookups succeed and collecting_hint
    // fails, id is R.id.collecting_hint and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.add_coins;
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, R.id.add_coins);
      if (addCoins == null) {
        break missingId;
      }

      id = R.id.add_hints;
      LinearLayout addHints = ViewBindings.findChildViewById(rootView, R.id.add_hints);
      if (addHints == null) {
        break missingId;
      }

      id = R.id.available_hints;
      TextView availableHints = ViewBindings.findChildViewById(rootView, R.id.available_hints);
      if (availableHints == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coin_one;
      ImageView coinOne = ViewBindings.findChildViewById(rootView, R.id.coin_one);
      if (coinOne == null) {
        break missingId;
      }

      id = R.id.coins_textview;
      TextView coinsTextview = ViewBindings.findChildViewById(rootView, R.id.coins_textview);
      if (coinsTextview == null) {
        break missingId;
      }

      id = R.id.collecting_hint;
      ImageView collectingHint = ViewBindings.findChildViewById(rootView, R.id.collecting_hint);
      if (collectingHint == null) {
        break missingId;
      }

      // Views are checked one at a time in this fixed order, so when several are missing only the
      // first in this sequence is reported.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, R.id.imageView18);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.next_spin_time;
      TextView nextSpinTime = ViewBindings.findChildViewById(rootView, R.id.next_spin_time);
      if (nextSpinTime == null) {
        break missingId;
      }

      id = R.id.spin_ad_icon;
      ImageView spinAdIcon = ViewBindings.findChildViewById(rootView, R.id.spin_ad_icon);
      if (spinAdIcon == null) {
        break missingId;
      }

      id = R.id.spin_btn;
      LinearLayout spinBtn = ViewBindings.findChildViewById(rootView, R.id.spin_btn);
      if (spinBtn == null) {
        break missingId;
      }

      id = R.id.spin_center_ad_icon;
      ImageView spinCenterAdIcon = ViewBindings.findChildViewById(rootView, R.id.spin_center_ad_icon);
      if (spinCenterAdIcon == null) {
        break missingId;
      }

      id = R.id.spinCenterBtn;
      ConstraintLayout spinCenterBtn = ViewBindings.findChildViewById(rootView, R.id.spinCenterBtn);
      if (spinCenterBtn == null) {
        break missingId;
      }

      id = R.id.spin_center_textview;
      TextView spinCenterTextview = ViewBindings.findChildViewById(rootView, R.id.spin_center_textview);
      if (spinCenterTextview == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      // Last required check; if it passes the block falls through to the return, so the code after
      // the block runs only after a break.
      id = R.id.spinner_scoreboard;
      TextView spinnerScoreboard = ViewBindings.findChildViewById(rootView, R.id.spinner_scoreboard);
      if (spinnerScoreboard == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many neighbouring
      // parameters share a type and a swap would still compile.
      return new ActivitySpinnerBinding((ConstraintLayout) rootView, addCoins, addHints,
          availableHints, backBtn, coinOne, coinsTextview, collectingHint, constraintLayout5,
          constraintLayout6, imageView15, imageView16, imageView18, imageView23, imageView4,
          nextSpinTime, spinAdIcon, spinBtn, spinCenterAdIcon, spinCenterBtn, spinCenterTextview,
          spinner, spinnerScoreboard);
    }
    // getResourceName converts the numeric id held in id into its package:type/entry name, giving
    // a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
