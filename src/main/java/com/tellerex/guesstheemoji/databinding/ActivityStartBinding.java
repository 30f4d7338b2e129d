/*
 * Gives typed access to the views of the activity_start layout, so callers reach them through
 * fields instead of repeated lookups. Every instance comes from bind, either directly on an
 * already inflated view or through inflate, which inflates R.layout.activity_start and then passes
 * the new root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first required view it cannot find. Two views, guideline and
 * linearLayout9, are optional and stay null when absent. The root must be a ConstraintLayout, and
 * getRoot returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

/**
 * Every view field is final and set once in the private constructor, so a binding never points at
 * different views after bind returns, although the views themselves remain mutable.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, which lets getRoot return
   * it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCoins;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final TextView coinsTextview;

  @NonNull
  public final ConstraintLayout dailyLogoLayout;

  @NonNull
  public final ImageView dailyLogoLayoutImageview;

  @NonNull
  public final TextView dailyLogoLayoutTextview;

  /**
   * Nullable because bind looks this view up without a check; it is null whenever the inflated
   * hierarchy has no view with this id, so callers must test it before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView levelsCompletedTextview;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Optional like guideline: bind stores whatever the lookup returns, including null, and never
   * aborts over this view.
   */
  @Nullable
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout multiPlayerBtn;

  @NonNull
  public final ImageView multiPlayerBtnIcon;

  @NonNull
  public final TextView multiPlayerBtnText;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView quizzesCompletedTextview;

  @NonNull
  public final LinearLayout settingBtn;

  @NonNull
  public final LinearLayout spinWheel;

  @NonNull
  public final TextView spinWheelLayoutTextview;

  @NonNull
  public final LinearLayout statisticBtn;

  /**
   * Private, so only bind creates instances; it stores its arguments without checks and relies on
   * bind having already rejected a null for every required view.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull ImageView coinOne,
      @NonNull TextView coinsTextview, @NonNull ConstraintLayout dailyLogoLayout,
      @NonNull ImageView dailyLogoLayoutImageview, @NonNull TextView dailyLogoLayoutTextview,
      @Nullable Guideline guideline, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView8, @NonNull TextView levelsCompletedTextview,
      @NonNull LinearLayout linearLayout, @Nullable LinearLayout linearLayout9,
      @NonNull ImageView logo, @NonNull LinearLayout multiPlayerBtn,
      @NonNull ImageView multiPlayerBtnIcon, @NonNull TextView multiPlayerBtnText,
      @NonNull LinearLayout play, @NonNull TextView quizzesCompletedTextview,
      @NonNull LinearLayout settingBtn, @NonNull LinearLayout spinWheel,
      @NonNull TextView spinWheelLayoutTextview, @NonNull LinearLayout statisticBtn) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.coinOne = coinOne;
    this.coinsTextview = coinsTextview;
    this.dailyLogoLayout = dailyLogoLayout;
    this.dailyLogoLayoutImageview = dailyLogoLayoutImageview;
    this.dailyLogoLayoutTextview = dailyLogoLayoutTextview;
    this.guideline = guideline;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView8 = imageView8;
    this.levelsCompletedTextview = levelsCompletedTextview;
    this.linearLayout = linearLayout;
    this.linearLayout9 = linearLayout9;
    this.logo = logo;
    this.multiPlayerBtn = multiPlayerBtn;
    this.multiPlayerBtnIcon = multiPlayerBtnIcon;
    this.multiPlayerBtnText = multiPlayerBtnText;
    this.play = play;
    this.quizzesCompletedTextview = quizzesCompletedTextview;
    this.settingBtn = settingBtn;
    this.spinWheel = spinWheel;
    this.spinWheelLayoutTextview = spinWheelLayoutTextview;
    this.statisticBtn = statisticBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type in place of the View that ViewBinding declares,
    // as Java allows for an overriding method.
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the new root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup sets id before searching, so a break leaves id naming the view that
    // failed; if several are missing, only the first in this order is reported, e.g. with both
    // logo and play absent the error names logo, because logo is checked earlier.
    missingId: {
      id = R.id.add_coins;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // generic result is cast to the variable's type, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view message.
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        break missingId;
      }

      id = R.id.coin_one;
      ImageView coinOne = ViewBindings.findChildViewById(rootView, id);
      if (coinOne == null) {
        break missingId;
      }

      id = R.id.coins_textview;
      TextView coinsTextview = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextview == null) {
        break missingId;
      }

      id = R.id.daily_logo_layout;
      ConstraintLayout dailyLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogoLayout == null) {
        break missingId;
      }

      id = R.id.daily_logo_layout_imageview;
      ImageView dailyLogoLayoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogoLayoutImageview == null) {
        break missingId;
      }

      id = R.id.daily_logo_layout_textview;
      TextView dailyLogoLayoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogoLayoutTextview == null) {
        break missingId;
      }

      // id is not updated here, so a later break can never blame this optional view, and a null
      // result passes straight into the nullable field.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.levels_completed_textview;
      TextView levelsCompletedTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelsCompletedTextview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Same optional pattern as guideline: no id update and no break, so absence only leaves
      // linearLayout9 null.
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, R.id.linearLayout9);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.multi_player_btn;
      LinearLayout multiPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerBtn == null) {
        break missingId;
      }

      id = R.id.multi_player_btn_icon;
      ImageView multiPlayerBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerBtnIcon == null) {
        break missingId;
      }

      id = R.id.multi_player_btn_text;
      TextView multiPlayerBtnText = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerBtnText == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.quizzes_completed_textview;
      TextView quizzesCompletedTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizzesCompletedTextview == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      LinearLayout settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      LinearLayout spinWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.spin_wheel_layout_textview;
      TextView spinWheelLayoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (spinWheelLayoutTextview == null) {
        break missingId;
      }

      id = R.id.statistic_btn;
      LinearLayout statisticBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticBtn == null) {
        break missingId;
      }

      // The cast runs only after every required lookup has succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point rather than as a
      // missing-view error.
      return new ActivityStartBinding((ConstraintLayout) rootView, addCoins, coinOne, coinsTextview,
          dailyLogoLayout, dailyLogoLayoutImageview, dailyLogoLayoutTextview, guideline, imageView15,
          imageView16, imageView8, levelsCompletedTextview, linearLayout, linearLayout9, logo,
          multiPlayerBtn, multiPlayerBtnIcon, multiPlayerBtnText, play, quizzesCompletedTextview,
          settingBtn, spinWheel, spinWheelLayoutTextview, statisticBtn);
    }
    // Reachable only through a break, so id holds the failing lookup. The resource name has the
    // form package:type/entry, e.g. com.tellerex.guesstheemoji:id/logo, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
