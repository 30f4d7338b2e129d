/*
 * Binds the activity_multiplayer layout into typed fields. It holds a ViewPager2, a title bar, a
 * name TextView, two CircularImageView instances and two parallel sets of five ImageViews, one
 * under user_quiz_tick ids and one under player2_quiz_tick ids. Both inflate methods end in bind,
 * which requires every one of the fifteen children. The first one missing, in the order bind
 * checks them, is named in a NullPointerException and no binding is returned. Because nothing here
 * is optional, a built instance never has a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tellerex.guesstheemoji.Class.CircularImageView;
import com.tellerex.guesstheemoji.R;

public final class ActivityMultiplayerBinding implements ViewBinding {
  /**
   * The private root is reachable only through getRoot; it is the same view object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView imageView9;

  /**
   * The five player2 tick views are separate fields, not an array, so code that updates them by
   * number must pick each field by name; there is no index-based access.
   */
  @NonNull
  public final ImageView player2QuizTick1;

  @NonNull
  public final ImageView player2QuizTick2;

  @NonNull
  public final ImageView player2QuizTick3;

  @NonNull
  public final ImageView player2QuizTick4;

  @NonNull
  public final ImageView player2QuizTick5;

  @NonNull
  public final CircularImageView playerImg;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Mirrors the player2 set with the same count of five, one field per id from user_quiz_tick1 to
   * user_quiz_tick5.
   */
  @NonNull
  public final ImageView userQuizTick1;

  @NonNull
  public final ImageView userQuizTick2;

  @NonNull
  public final ImageView userQuizTick3;

  @NonNull
  public final ImageView userQuizTick4;

  @NonNull
  public final ImageView userQuizTick5;

  /**
   * The pager is only looked up and stored here; no adapter is set in this class.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The argument order must match the call in bind. Many parameters share the ImageView type, so
   * swapping two tick arguments would still compile yet put views in the wrong fields.
   */
  private ActivityMultiplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView imageView9, @NonNull ImageView player2QuizTick1,
      @NonNull ImageView player2QuizTick2, @NonNull ImageView player2QuizTick3,
      @NonNull ImageView player2QuizTick4, @NonNull ImageView player2QuizTick5,
      @NonNull CircularImageView playerImg, @NonNull TextView playerName,
      @NonNull LinearLayout titleBar, @NonNull ImageView userQuizTick1,
      @NonNull ImageView userQuizTick2, @NonNull ImageView userQuizTick3,
      @NonNull ImageView userQuizTick4, @NonNull ImageView userQuizTick5,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.player2QuizTick1 = player2QuizTick1;
    this.player2QuizTick2 = player2QuizTick2;
    this.player2QuizTick3 = player2QuizTick3;
    this.player2QuizTick4 = player2QuizTick4;
    this.player2QuizTick5 = player2QuizTick5;
    this.playerImg = playerImg;
    this.playerName = playerName;
    this.titleBar = titleBar;
    this.userQuizTick1 = userQuizTick1;
    this.userQuizTick2 = userQuizTick2;
    this.userQuizTick3 = userQuizTick3;
    this.userQuizTick4 = userQuizTick4;
    this.userQuizTick5 = userQuizTick5;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not the parent. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplayerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the value left in id after a break names the
    // failing view. For example, if user_quiz_tick3 is missing, the eleven earlier lookups succeed
    // and the break leaves id set to user_quiz_tick3. The later ticks and viewpager are then never
    // searched.
    missingId: {
      id = R.id.imageView9;
      CircularImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.player2_quiz_tick1;
      ImageView player2QuizTick1 = ViewBindings.findChildViewById(rootView, id);
      if (player2QuizTick1 == null) {
        break missingId;
      }

      id = R.id.player2_quiz_tick2;
      ImageView player2QuizTick2 = ViewBindings.findChildViewById(rootView, id);
      if (player2QuizTick2 == null) {
        break missingId;
      }

      id = R.id.player2_quiz_tick3;
      ImageView player2QuizTick3 = ViewBindings.findChildViewById(rootView, id);
      if (player2QuizTick3 == null) {
        break missingId;
      }

      id = R.id.player2_quiz_tick4;
      ImageView player2QuizTick4 = ViewBindings.findChildViewById(rootView, id);
      if (player2QuizTick4 == null) {
        break missingId;
      }

      id = R.id.player2_quiz_tick5;
      ImageView player2QuizTick5 = ViewBindings.findChildViewById(rootView, id);
      if (player2QuizTick5 == null) {
        break missingId;
      }

      id = R.id.player_img;
      CircularImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_quiz_tick1;
      ImageView userQuizTick1 = ViewBindings.findChildViewById(rootView, id);
      if (userQuizTick1 == null) {
        break missingId;
      }

      id = R.id.user_quiz_tick2;
      ImageView userQuizTick2 = ViewBindings.findChildViewById(rootView, id);
      if (userQuizTick2 == null) {
        break missingId;
      }

      id = R.id.user_quiz_tick3;
      ImageView userQuizTick3 = ViewBindings.findChildViewById(rootView, id);
      if (userQuizTick3 == null) {
        break missingId;
      }

      id = R.id.user_quiz_tick4;
      ImageView userQuizTick4 = ViewBindings.findChildViewById(rootView, id);
      if (userQuizTick4 == null) {
        break missingId;
      }

      id = R.id.user_quiz_tick5;
      ImageView userQuizTick5 = ViewBindings.findChildViewById(rootView, id);
      if (userQuizTick5 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another view type.
      return new ActivityMultiplayerBinding((ConstraintLayout) rootView, imageView9,
          player2QuizTick1, player2QuizTick2, player2QuizTick3, player2QuizTick4, player2QuizTick5,
          playerImg, playerName, titleBar, userQuizTick1, userQuizTick2, userQuizTick3,
          userQuizTick4, userQuizTick5, viewpager);
    }
    // Reached only through a break; the resource name, in package:type/entry form, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
