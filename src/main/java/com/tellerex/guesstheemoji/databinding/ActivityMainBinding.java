/*
 * Wraps the views of the activity_main layout so callers reach them through typed fields instead
 * of repeated id lookups. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind finds every required
 * child by id and only then runs the private constructor. If a child is missing, binding stops
 * with an exception naming that id, so a built instance always holds all eleven child views plus
 * the root.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, as ViewBinding requires; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind rejects a null for any of
   * them, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout addCoins;

  @NonNull
  public final TextView addHint;

  @NonNull
  public final LinearLayout addHints;

  @NonNull
  public final TextView availableHints;

  @NonNull
  public final TextView coinsTextview;

  @NonNull
  public final LinearLayout completeLevels;

  @NonNull
  public final TextView completeQuizzes;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  /**
   * Private so that instances are made only by bind, after every lookup has succeeded; it stores
   * its arguments without checking them.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout addCoins,
      @NonNull TextView addHint, @NonNull LinearLayout addHints, @NonNull TextView availableHints,
      @NonNull TextView coinsTextview, @NonNull LinearLayout completeLevels,
      @NonNull TextView completeQuizzes, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView18) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.addCoins = addCoins;
    this.addHint = addHint;
    this.addHints = addHints;
    this.availableHints = availableHints;
    this.coinsTextview = coinsTextview;
    this.completeLevels = completeLevels;
    this.completeQuizzes = completeQuizzes;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object on every call, the one that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout parameters and
    // is not attached anywhere; the caller must place it, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done separately below. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves this block, id still holds the view that was not found. Lookups run in this fixed
    // order, so the first missing one is the one reported.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_coins;
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        break missingId;
      }

      id = R.id.add_hint;
      TextView addHint = ViewBindings.findChildViewById(rootView, id);
      if (addHint == null) {
        break missingId;
      }

      id = R.id.add_hints;
      LinearLayout addHints = ViewBindings.findChildViewById(rootView, id);
      if (addHints == null) {
        break missingId;
      }

      id = R.id.available_hints;
      TextView availableHints = ViewBindings.findChildViewById(rootView, id);
      if (availableHints == null) {
        break missingId;
      }

      id = R.id.coins_textview;
      TextView coinsTextview = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextview == null) {
        break missingId;
      }

      id = R.id.complete_levels;
      LinearLayout completeLevels = ViewBindings.findChildViewById(rootView, id);
      if (completeLevels == null) {
        break missingId;
      }

      id = R.id.complete_quizzes;
      TextView completeQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (completeQuizzes == null) {
        break missingId;
      }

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

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewContainer, addCoins,
          addHint, addHints, availableHints, coinsTextview, completeLevels, completeQuizzes,
          imageView15, imageView16, imageView18);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing add_hint ends the message with id/add_hint after the
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
