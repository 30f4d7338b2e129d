/*
 * Gives typed access to the five required views of the data collection screen layout: an animation
 * view, a logo image, two linear layouts with the ids no_connection and progressBar, and a text
 * view. Both inflate overloads inflate the layout and call bind. bind finds each id among the
 * root's descendants in a fixed order and either builds the instance or throws on the first id
 * that is absent. The root must be a ConstraintLayout.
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

public final class ActivityDataCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout noConnection;

  /**
   * The view with id progressBar must be a LinearLayout, because bind casts each lookup to the
   * field's declared type and would throw ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView textView9;

  private ActivityDataCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageView4, @NonNull ImageView logo,
      @NonNull LinearLayout noConnection, @NonNull LinearLayout progressBar,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.logo = logo;
    this.noConnection = noConnection;
    this.progressBar = progressBar;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is only sized for parent; the addView just below adds
    // it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id still set, so the code after it
    // can name the missing view.
    missingId: {
      id = R.id.imageView4;
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivityDataCollectionBinding((ConstraintLayout) rootView, imageView4, logo,
          noConnection, progressBar, textView9);
    }
    // For example, if imageView4 is absent, the first lookup fails, id still equals
    // R.id.imageView4, and the message ends in id/imageView4 without the other four ids being
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
