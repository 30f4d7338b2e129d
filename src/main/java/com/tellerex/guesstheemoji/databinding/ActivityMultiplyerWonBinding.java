/*
 * Binds the views of the activity_multiplyer_won layout to typed fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new tree to bind, or passes an existing tree straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all are
 * found; otherwise it throws with the name of the first missing id. After construction every field
 * is final and nothing else is stored.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tellerex.guesstheemoji.Class.CircularImageView;
import com.tellerex.guesstheemoji.R;

public final class ActivityMultiplyerWonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCoins;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final TextView coinsTextview;

  /**
   * The only field that can be null: bind stores whatever the guideline lookup returns without
   * checking it, so code reading this field must test for null first.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final LottieAnimationView imageView5;

  @NonNull
  public final CircularImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, after each required view has been checked non-null.
   */
  private ActivityMultiplyerWonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull LinearLayout closeBtn,
      @NonNull ImageView coinOne, @NonNull TextView coinsTextview, @Nullable Guideline guideline,
      @NonNull ImageView imageView16, @NonNull LottieAnimationView imageView4,
      @NonNull LottieAnimationView imageView5, @NonNull CircularImageView imageView7,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout play, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.closeBtn = closeBtn;
    this.coinOne = coinOne;
    this.coinsTextview = coinsTextview;
    this.guideline = guideline;
    this.imageView16 = imageView16;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.play = play;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplyerWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplyerWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater only uses parent, when given, to build
    // layout params for the root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_multiplyer_won, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplyerWonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed.
    // Example: if add_coins and close_btn are found but coin_one is not, the block is left with id
    // equal to R.id.coin_one and the later lookups never run.
    missingId: {
      id = R.id.add_coins;
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, R.id.add_coins);
      if (addCoins == null) {
        break missingId;
      }

      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);
      if (closeBtn == null) {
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

      // Optional view: may be absent in some layout variants.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      LottieAnimationView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      CircularImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; guideline may still be null here.
      return new ActivityMultiplyerWonBinding((ConstraintLayout) rootView, addCoins, closeBtn,
          coinOne, coinsTextview, guideline, imageView16, imageView4, imageView5, imageView7,
          linearLayout7, linearLayout8, play, textView4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
