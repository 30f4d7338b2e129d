/*
 * Binds the activity_multi_player_search layout, turning two LottieAnimationViews, a TextView and
 * a Guideline into typed fields of one object. Both inflate paths end in bind, which looks up each
 * child by id and throws, naming the first required child that is absent. The guideline alone is
 * accepted as null.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tellerex.guesstheemoji.R;

public final class ActivityMultiPlayerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers must null-check this field before use, because bind stores whatever the lookup
   * returned, including null.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView6;

  private ActivityMultiPlayerSearchBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideline, @NonNull LottieAnimationView imageView4,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView4 = imageView4;
    this.lottieAnimationView = lottieAnimationView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPlayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlayerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root itself, which bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_player_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlayerSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is optional and may be null.
      id = R.id.guideline;
      // No break follows, so the id set on the line above is overwritten by the next step and is
      // never reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView4;
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ActivityMultiPlayerSearchBinding((ConstraintLayout) rootView, guideline, imageView4,
          lottieAnimationView, textView6);
    }
    // id holds the last id assigned before the break, which belongs to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
