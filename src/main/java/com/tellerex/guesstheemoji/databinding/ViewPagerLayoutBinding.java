/*
 * Wraps the view_pager_layout hierarchy in typed fields, so callers reach its child views without
 * their own ID lookups. Either inflate overload inflates the layout unattached, optionally adds it
 * to the given parent, then hands the root to bind. bind looks up each child by resource ID and
 * passes the results to the private constructor. Most lookups are required and stop binding with a
 * NullPointerException naming the first missing ID. The lookups for constraintLayout5, guideline3,
 * linearLayout4 and linearLayout5 are stored unchecked.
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
import com.tellerex.guesstheemoji.R;

public final class ViewPagerLayoutBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout ask;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * May be null: bind stores this lookup result without checking it, unlike the required views.
   */
  @Nullable
  public final ConstraintLayout constraintLayout5;

  /**
   * May be null, since bind stores the lookup result without a check.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final LinearLayout hintAskLayout;

  @NonNull
  public final LottieAnimationView imageLoading;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout inputLayout2;

  @NonNull
  public final LinearLayout inputLayout3;

  @NonNull
  public final LinearLayout inputLayoutContainer;

  /**
   * May be null; bind does not check this lookup before storing it.
   */
  @Nullable
  public final LinearLayout linearLayout4;

  /**
   * May be null; like linearLayout4, bind keeps whatever the lookup returned.
   */
  @Nullable
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView logoNameSearch;

  @NonNull
  public final ConstraintLayout moreDetailLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final ConstraintLayout quizImageContainer;

  @NonNull
  public final LinearLayout reveal;

  @NonNull
  public final LinearLayout typeLayout1;

  @NonNull
  public final LinearLayout typeLayout2;

  @NonNull
  public final LinearLayout typeLayout3;

  /**
   * Private, so instances come only from bind, which has already checked that every required
   * argument is non-null.
   */
  private ViewPagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull LinearLayout answerLayout, @NonNull LinearLayout ask,
      @NonNull TextView categoryTextview, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @Nullable ConstraintLayout constraintLayout5, @Nullable Guideline guideline3,
      @NonNull LinearLayout hint, @NonNull LinearLayout hintAskLayout,
      @NonNull LottieAnimationView imageLoading, @NonNull ImageView imageView14,
      @NonNull ImageView imageView5, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout inputLayout2, @NonNull LinearLayout inputLayout3,
      @NonNull LinearLayout inputLayoutContainer, @Nullable LinearLayout linearLayout4,
      @Nullable LinearLayout linearLayout5, @NonNull TextView logoNameSearch,
      @NonNull ConstraintLayout moreDetailLayout, @NonNull ImageView nextBtn,
      @NonNull ImageView previousBtn, @NonNull ImageView quizImage,
      @NonNull ConstraintLayout quizImageContainer, @NonNull LinearLayout reveal,
      @NonNull LinearLayout typeLayout1, @NonNull LinearLayout typeLayout2,
      @NonNull LinearLayout typeLayout3) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.ask = ask;
    this.categoryTextview = categoryTextview;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.guideline3 = guideline3;
    this.hint = hint;
    this.hintAskLayout = hintAskLayout;
    this.imageLoading = imageLoading;
    this.imageView14 = imageView14;
    this.imageView5 = imageView5;
    this.inputLayout = inputLayout;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayoutContainer = inputLayoutContainer;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.logoNameSearch = logoNameSearch;
    this.moreDetailLayout = moreDetailLayout;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.quizImage = quizImage;
    this.quizImageContainer = quizImageContainer;
    this.reveal = reveal;
    this.typeLayout1 = typeLayout1;
    this.typeLayout2 = typeLayout2;
    this.typeLayout3 = typeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root parameters are not resolved against a container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // bind needs as the search root and the binding's root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_pager_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerLayoutBinding bind(@NonNull View rootView) {
    // Required views break out to the error below; optional ones may stay null.
    int id;
    // A labelled block. Each failed required lookup breaks out of it to the throw at its end.
    // Falling through to the return is possible only when every required view was found.
    missingId: {
      // id is set before each required lookup, so after a break it still holds the ID that failed.
      // For example, if only type_layout3 is absent, id equals R.id.type_layout3 when the throw
      // runs.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.ask;
      LinearLayout ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // An optional lookup: id is not updated and there is no break, so a missing
      // constraintLayout5 leaves null in the binding.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, 
          R.id.constraintLayout5);

      // Optional, like constraintLayout5; a null result does not stop binding.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_ask_layout;
      LinearLayout hintAskLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintAskLayout == null) {
        break missingId;
      }

      id = R.id.image_loading;
      LottieAnimationView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_layout2;
      LinearLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout3;
      LinearLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.input_layout_container;
      LinearLayout inputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutContainer == null) {
        break missingId;
      }

      // The two lookups here are optional and may store null; id keeps the previous required ID,
      // which has already been found.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);

      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linearLayout5);

      id = R.id.logo_name_search;
      TextView logoNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (logoNameSearch == null) {
        break missingId;
      }

      id = R.id.more_detail_layout;
      ConstraintLayout moreDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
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

      id = R.id.reveal;
      LinearLayout reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      id = R.id.type_layout1;
      LinearLayout typeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout1 == null) {
        break missingId;
      }

      id = R.id.type_layout2;
      LinearLayout typeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout2 == null) {
        break missingId;
      }

      id = R.id.type_layout3;
      LinearLayout typeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout3 == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ViewPagerLayoutBinding((ConstraintLayout) rootView, answer, answerLayout, ask,
          categoryTextview, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout5, guideline3, hint, hintAskLayout, imageLoading, imageView14, imageView5,
          inputLayout, inputLayout2, inputLayout3, inputLayoutContainer, linearLayout4,
          linearLayout5, logoNameSearch, moreDetailLayout, nextBtn, previousBtn, quizImage,
          quizImageContainer, reveal, typeLayout1, typeLayout2, typeLayout3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
