/*
 * View binding for the activity_answer layout, holding typed references to the root
 * ConstraintLayout and its child views so callers avoid repeated lookups. The usual path is
 * inflate, which builds the view tree and hands it to bind. bind looks up each required child by
 * id and then either returns a fully populated binding or throws with the name of the first id it
 * could not find. All references are final and set once in the private constructor, so a binding
 * always points into a single inflated tree.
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

/**
 * Each public field is non-null once an instance exists, because bind builds the object only after
 * every lookup has succeeded.
 */
public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCoins;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child, so changing it changes the screen's root.
   */
  @NonNull
  public final ConstraintLayout answerBackground;

  @NonNull
  public final TextView answerTextview;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final TextView coinsTextview;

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

  /**
   * Typed as LottieAnimationView from the Lottie library rather than plain ImageView, so it also
   * offers animation playback methods.
   */
  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final ConstraintLayout nextBtn;

  @NonNull
  public final TextView nextBtnTextview;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final ConstraintLayout quizImageContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull ConstraintLayout answerBackground,
      @NonNull TextView answerTextview, @NonNull ImageView coinOne,
      @NonNull TextView coinsTextview, @NonNull LinearLayout hintsLayout,
      @NonNull TextView hintsTextview, @NonNull ImageView imageView11,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull LottieAnimationView imageView4, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageTextview, @NonNull ConstraintLayout nextBtn,
      @NonNull TextView nextBtnTextview, @NonNull ImageView quizImage,
      @NonNull ConstraintLayout quizImageContainer, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.answerBackground = answerBackground;
    this.answerTextview = answerTextview;
    this.coinOne = coinOne;
    this.coinsTextview = coinsTextview;
    this.hintsLayout = hintsLayout;
    this.hintsTextview = hintsTextview;
    this.imageView11 = imageView11;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout5 = linearLayout5;
    this.messageLayout = messageLayout;
    this.messageTextview = messageTextview;
    this.nextBtn = nextBtn;
    this.nextBtnTextview = nextBtnTextview;
    this.quizImage = quizImage;
    this.quizImageContainer = quizImageContainer;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards with addView, so the
    // returned view is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that after a break it still holds the id of the view
    // that was missing.
    missingId: {
      id = R.id.add_coins;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has that id.
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        // Breaking out of the labeled block skips every later lookup and the constructor, and
        // jumps to the error path with id still set.
        break missingId;
      }

      // There is no lookup or null check here, because the answer background is the root view
      // itself, cast to ConstraintLayout.
      ConstraintLayout answerBackground = (ConstraintLayout) rootView;

      id = R.id.answer_textview;
      TextView answerTextview = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview == null) {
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
      // The generic result is assigned to LottieAnimationView, so a view of another type under
      // this id fails with ClassCastException rather than the missing-id error.
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ConstraintLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_btn_textview;
      TextView nextBtnTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTextview == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_image_container;
      ConstraintLayout quizImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizImageContainer == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView is passed twice, once as the root
      // and once as answerBackground.
      return new ActivityAnswerBinding((ConstraintLayout) rootView, addCoins, answerBackground,
          answerTextview, coinOne, coinsTextview, hintsLayout, hintsTextview, imageView11,
          imageView15, imageView16, imageView4, imageView6, linearLayout5, messageLayout,
          messageTextview, nextBtn, nextBtnTextview, quizImage, quizImageContainer, textView7,
          textView8);
    }
    // getResourceName turns the numeric id into its package:type/name text, such as
    // com.tellerex.guesstheemoji:id/next_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
