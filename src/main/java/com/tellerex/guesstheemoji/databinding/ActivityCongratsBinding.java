/*
 * Gives typed access to the views of the congratulations screen layout, built from a freshly
 * inflated layout or an existing root. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks fifteen required child ids in order and throws, naming the first one that
 * is missing. answerBackground is not searched for: it and the private root field hold the same
 * ConstraintLayout, so getRoot and answerBackground return one object. The fields imageView4 and
 * unlockedIcon hold animation views rather than plain image views.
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

public final class ActivityCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCoins;

  @NonNull
  public final ConstraintLayout answerBackground;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final TextView coinsTextview;

  @NonNull
  public final ConstraintLayout continueBtn;

  @NonNull
  public final LinearLayout hintsLayout;

  @NonNull
  public final TextView hintsTextview;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LottieAnimationView unlockedIcon;

  /**
   * bind passes the same view as the first two arguments. Every parameter is positional, so moving
   * one of the many same-typed arguments compiles but binds a view to the wrong field.
   */
  private ActivityCongratsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull ConstraintLayout answerBackground,
      @NonNull ImageView coinOne, @NonNull TextView coinsTextview,
      @NonNull ConstraintLayout continueBtn, @NonNull LinearLayout hintsLayout,
      @NonNull TextView hintsTextview, @NonNull ImageView imageView11,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull LottieAnimationView imageView4, @NonNull ImageView imageView6,
      @NonNull TextView messageTextview, @NonNull TextView textView2, @NonNull TextView textView7,
      @NonNull LottieAnimationView unlockedIcon) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.answerBackground = answerBackground;
    this.coinOne = coinOne;
    this.coinsTextview = coinsTextview;
    this.continueBtn = continueBtn;
    this.hintsLayout = hintsLayout;
    this.hintsTextview = hintsTextview;
    this.imageView11 = imageView11;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.messageTextview = messageTextview;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.unlockedIcon = unlockedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no parent-derived layout parameters and the
   * caller places getRoot itself.
   */
  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root for that parent
    // without adding it. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and the views under it must carry every id below; any id
   * that is absent stops construction with an exception, so a binding that is returned never holds
   * a null field.
   */
  @NonNull
  public static ActivityCongratsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_coins;
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        break missingId;
      }

      // The answer background is the root view itself.
      ConstraintLayout answerBackground = (ConstraintLayout) rootView;

      // findChildViewById never matches rootView itself, which is why the root is taken directly
      // above. That cast runs once add_coins has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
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

      id = R.id.continue_btn;
      ConstraintLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.hints_layout;
      LinearLayout hintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintsLayout == null) {
        break missingId;
      }

      id = R.id.hints_textview;
      TextView hintsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hintsTextview == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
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

      id = R.id.imageView4;
      // The result is cast to the declared type, so the view carrying imageView4 in the layout
      // must be the animation view class, or this line throws ClassCastException.
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.unlocked_icon;
      LottieAnimationView unlockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockedIcon == null) {
        break missingId;
      }

      // answerBackground fills both the root slot and its own field, so layout changes to one
      // affect the other.
      return new ActivityCongratsBinding(answerBackground, addCoins, answerBackground,
          coinOne, coinsTextview, continueBtn, hintsLayout, hintsTextview, imageView11, imageView15,
          imageView16, imageView4, imageView6, messageTextview, textView2, textView7, unlockedIcon);
    }
    // For example, if continue_btn is absent while add_coins, coin_one and coins_textview are
    // found, id still equals R.id.continue_btn and the message ends in id/continue_btn; the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
