/*
 * Binds the activity_multiplyer_lose layout into typed fields. Seven children (closeBtn,
 * imageView4, imageView7, linearLayout7, linearLayout8, play, textView4) are required. Five
 * (addCoins, coinOne, coinsTextview, guideline, imageView16) are stored as found and may be null.
 * Both inflate paths end in bind, which throws on the first missing required child in its lookup
 * order and otherwise builds the instance.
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

public final class ActivityMultiplyerLoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers must check this and the other nullable fields for null before calling methods on them,
   * for example before setting text on coinsTextview.
   */
  @Nullable
  public final ConstraintLayout addCoins;

  /**
   * Required: bind never builds an instance with this field null.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @Nullable
  public final ImageView coinOne;

  @Nullable
  public final TextView coinsTextview;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final ImageView imageView16;

  @NonNull
  public final LottieAnimationView imageView4;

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
   * Nullable parameters receive whatever bind found, so a null is stored without any check.
   */
  private ActivityMultiplyerLoseBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout addCoins, @NonNull LinearLayout closeBtn, @Nullable ImageView coinOne,
      @Nullable TextView coinsTextview, @Nullable Guideline guideline, @Nullable ImageView imageView16,
      @NonNull LottieAnimationView imageView4, @NonNull CircularImageView imageView7,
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
  public static ActivityMultiplyerLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplyerLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is returned for bind; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiplyer_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplyerLoseBinding bind(@NonNull View rootView) {
    // Views without a null check are optional in this layout.
    int id;
    missingId: {
      id = R.id.add_coins;
      // The id set here is overwritten before any break can read it, so a missing optional view
      // never appears in the error message.
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);

      // close_btn is the first required lookup; if it is missing, the message names it no matter
      // which later views are also absent.
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coin_one;
      ImageView coinOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.coins_textview;
      TextView coinsTextview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView4;
      // For example, if both imageView4 and play are missing, the break happens here, so the
      // exception names imageView4 and play is never searched.
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      CircularImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityMultiplyerLoseBinding((ConstraintLayout) rootView, addCoins, closeBtn,
          coinOne, coinsTextview, guideline, imageView16, imageView4, imageView7, linearLayout7,
          linearLayout8, play, textView4);
    }
    // id holds the last id assigned before the break, and it always comes from a required lookup,
    // since optional lookups never break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
