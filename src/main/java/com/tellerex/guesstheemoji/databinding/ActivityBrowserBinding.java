/*
 * View binding for the activity_browser layout, holding typed references to the root
 * ConstraintLayout, a WebView, a Lottie progress animation and several counter views. inflate
 * builds the tree and passes it to bind, which resolves each required child by id and then either
 * builds the binding or throws with the name of the first missing id. Unlike the answer screen's
 * binding, every public field here comes from a child lookup; the root is kept only as rootView.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Private root reference, returned through getRoot as the ViewBinding interface requires.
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
  public final TextView coinsTextview;

  @NonNull
  public final LinearLayout completeLevels;

  @NonNull
  public final TextView completeQuizzes;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Typed as LottieAnimationView, not android.widget.ProgressBar, so ProgressBar methods such as
   * setProgress are not available on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCoins, @NonNull LinearLayout addHints,
      @NonNull TextView availableHints, @NonNull TextView coinsTextview,
      @NonNull LinearLayout completeLevels, @NonNull TextView completeQuizzes,
      @NonNull ImageView imageView16, @NonNull LinearLayout linearLayout6,
      @NonNull LottieAnimationView progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.addCoins = addCoins;
    this.addHints = addHints;
    this.availableHints = availableHints;
    this.coinsTextview = coinsTextview;
    this.completeLevels = completeLevels;
    this.completeQuizzes = completeQuizzes;
    this.imageView16 = imageView16;
    this.linearLayout6 = linearLayout6;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the layout's own root and not
    // the parent container.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so when a break reaches the error path, id
    // names the view that was absent.
    missingId: {
      id = R.id.add_coins;
      ConstraintLayout addCoins = ViewBindings.findChildViewById(rootView, id);
      if (addCoins == null) {
        // Leaves the labeled block at once; none of the later lookups run.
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

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // A child under the webview id that is not a WebView causes a ClassCastException here
      // instead of the missing-id exception.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, addCoins, addHints,
          availableHints, coinsTextview, completeLevels, completeQuizzes, imageView16, linearLayout6,
          progressBar, webview);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view,
    // for example com.tellerex.guesstheemoji:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
