/*
 * Holds typed references to the views of the coin store screen layout, so callers can reach them
 * without their own lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that already
 * exists. bind resolves every required child id in a fixed order. It then either builds the
 * instance in one constructor call or throws on the first id it cannot find. Every reference is
 * final and set once, so an instance stays tied to that single view tree.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class ActivityCoinStoreBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind fills it by casting the view it was given, so it is the same
   * object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout coins1000;

  @NonNull
  public final TextView coins1000textview;

  @NonNull
  public final LinearLayout coins13000;

  @NonNull
  public final TextView coins13000textview;

  @NonNull
  public final LinearLayout coins28000;

  @NonNull
  public final TextView coins28000textview;

  @NonNull
  public final LinearLayout coins6000;

  @NonNull
  public final LinearLayout coins60000;

  @NonNull
  public final TextView coins60000textview;

  @NonNull
  public final TextView coins6000textview;

  @NonNull
  public final TextView coinsTextview;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout watchAd;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments here or in the call inside bind still compiles but wires a view to the wrong field.
   * For example, coins6000 comes after coins28000, and coins60000textview comes before
   * coins6000textview.
   */
  private ActivityCoinStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout coins1000, @NonNull TextView coins1000textview,
      @NonNull LinearLayout coins13000, @NonNull TextView coins13000textview,
      @NonNull LinearLayout coins28000, @NonNull TextView coins28000textview,
      @NonNull LinearLayout coins6000, @NonNull LinearLayout coins60000,
      @NonNull TextView coins60000textview, @NonNull TextView coins6000textview,
      @NonNull TextView coinsTextview, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView16, @NonNull ImageView imageView21, @NonNull ScrollView scrollView2,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull ConstraintLayout watchAd) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.coins1000 = coins1000;
    this.coins1000textview = coins1000textview;
    this.coins13000 = coins13000;
    this.coins13000textview = coins13000textview;
    this.coins28000 = coins28000;
    this.coins28000textview = coins28000textview;
    this.coins6000 = coins6000;
    this.coins60000 = coins60000;
    this.coins60000textview = coins60000textview;
    this.coins6000textview = coins6000textview;
    this.coinsTextview = coinsTextview;
    this.constraintLayout = constraintLayout;
    this.imageView16 = imageView16;
    this.imageView21 = imageView21;
    this.scrollView2 = scrollView2;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout parameters from a parent
   * and the caller decides where getRoot is placed.
   */
  @NonNull
  public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false, so it can build layout parameters
    // for the root without adding it yet; the root is added just below only when asked, and bind
    // runs either way.
    View root = inflater.inflate(R.layout.activity_coin_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops construction, so a binding that is returned never holds
   * a null field.
   */
  @NonNull
  public static ActivityCoinStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id being searched for, so there is no separate error branch per view.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; because the lookups run in this order, only
      // the first missing id is reported.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coins1000;
      LinearLayout coins1000 = ViewBindings.findChildViewById(rootView, id);
      if (coins1000 == null) {
        break missingId;
      }

      id = R.id.coins1000textview;
      TextView coins1000textview = ViewBindings.findChildViewById(rootView, id);
      if (coins1000textview == null) {
        break missingId;
      }

      id = R.id.coins13000;
      LinearLayout coins13000 = ViewBindings.findChildViewById(rootView, id);
      if (coins13000 == null) {
        break missingId;
      }

      id = R.id.coins13000textview;
      TextView coins13000textview = ViewBindings.findChildViewById(rootView, id);
      if (coins13000textview == null) {
        break missingId;
      }

      id = R.id.coins28000;
      LinearLayout coins28000 = ViewBindings.findChildViewById(rootView, id);
      if (coins28000 == null) {
        break missingId;
      }

      id = R.id.coins28000textview;
      TextView coins28000textview = ViewBindings.findChildViewById(rootView, id);
      if (coins28000textview == null) {
        break missingId;
      }

      id = R.id.coins6000;
      LinearLayout coins6000 = ViewBindings.findChildViewById(rootView, id);
      if (coins6000 == null) {
        break missingId;
      }

      id = R.id.coins60000;
      LinearLayout coins60000 = ViewBindings.findChildViewById(rootView, id);
      if (coins60000 == null) {
        break missingId;
      }

      id = R.id.coins60000textview;
      TextView coins60000textview = ViewBindings.findChildViewById(rootView, id);
      if (coins60000textview == null) {
        break missingId;
      }

      id = R.id.coins6000textview;
      TextView coins6000textview = ViewBindings.findChildViewById(rootView, id);
      if (coins6000textview == null) {
        break missingId;
      }

      id = R.id.coins_textview;
      TextView coinsTextview = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextview == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      ConstraintLayout watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityCoinStoreBinding((ConstraintLayout) rootView, closeBtn, coins1000,
          coins1000textview, coins13000, coins13000textview, coins28000, coins28000textview,
          coins6000, coins60000, coins60000textview, coins6000textview, coinsTextview,
          constraintLayout, imageView16, imageView21, scrollView2, textView11, textView13, textView14,
          watchAd);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if coins6000 is absent while the seven lookups before it succeed, id still equals
    // R.id.coins6000 and the message ends in id/coins6000.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames any of these ids therefore fails here at bind time,
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
