/*
 * Binds the statistics dialog layout to typed references for a close button, a header and several
 * text views named for completion, hints used, levels completed, levels unlocked and total solved.
 * inflate loads R.layout.dialog_statistics, optionally attaches it, and calls bind. bind needs all
 * eight children to be present before it builds the instance. Callers fill in the text views and
 * show the tree returned by getRoot.
 */
package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

/**
 * Instances can only be built through bind, which sets every field, so each public field is
 * non-null once an instance exists.
 */
public final class DialogStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView completionTextview;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView hintsUsedTextview;

  @NonNull
  public final TextView levelCompleteTextview;

  @NonNull
  public final TextView levelUnlockedTextview;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView totalSolvedTextview;

  private DialogStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView completionTextview, @NonNull ConstraintLayout header,
      @NonNull TextView hintsUsedTextview, @NonNull TextView levelCompleteTextview,
      @NonNull TextView levelUnlockedTextview, @NonNull TextView textView10,
      @NonNull TextView totalSolvedTextview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.completionTextview = completionTextview;
    this.header = header;
    this.hintsUsedTextview = hintsUsedTextview;
    this.levelCompleteTextview = levelCompleteTextview;
    this.levelUnlockedTextview = levelUnlockedTextview;
    this.textView10 = textView10;
    this.totalSolvedTextview = totalSolvedTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller is responsible for placing
    // getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root itself; passing attachToRoot true
    // would return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.dialog_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // Every lookup writes id before searching, so when a later view such as total_solved_textview
    // is missing, id holds that view's id and not an earlier one.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.completion_textview;
      TextView completionTextview = ViewBindings.findChildViewById(rootView, id);
      if (completionTextview == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hints_used_textview;
      TextView hintsUsedTextview = ViewBindings.findChildViewById(rootView, id);
      if (hintsUsedTextview == null) {
        break missingId;
      }

      id = R.id.level_complete_textview;
      TextView levelCompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelCompleteTextview == null) {
        break missingId;
      }

      id = R.id.level_unlocked_textview;
      TextView levelUnlockedTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelUnlockedTextview == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.total_solved_textview;
      TextView totalSolvedTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalSolvedTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the lookups above only confirm the
      // children, not the root type.
      return new DialogStatisticsBinding((RelativeLayout) rootView, closeBtn, completionTextview,
          header, hintsUsedTextview, levelCompleteTextview, levelUnlockedTextview, textView10,
          totalSolvedTextview);
    }
    // The exception message is built from the resource name for id, for example one ending in
    // id/hints_used_textview when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
