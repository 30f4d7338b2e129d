package com.tellerex.guesstheemoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellerex.guesstheemoji.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout copyrightInfo;

  /**
   * Holds the same object as the private rootView field, not a separate child, so changes made
   * through either reference act on one view.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout offlineMode;

  @NonNull
  public final TextView offlineModeTextview;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout reportProblem;

  @NonNull
  public final LinearLayout resetGamePack;

  @NonNull
  public final LinearLayout sound;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView textView10;

  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout copyrightInfo, @NonNull RelativeLayout dialogContainer,
      @NonNull ConstraintLayout header, @NonNull LinearLayout offlineMode,
      @NonNull TextView offlineModeTextview, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout rateUs, @NonNull LinearLayout reportProblem,
      @NonNull LinearLayout resetGamePack, @NonNull LinearLayout sound, @NonNull Switch soundSwitch,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyrightInfo = copyrightInfo;
    this.dialogContainer = dialogContainer;
    this.header = header;
    this.offlineMode = offlineMode;
    this.offlineModeTextview = offlineModeTextview;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.reportProblem = reportProblem;
    this.resetGamePack = resetGamePack;
    this.sound = sound;
    this.soundSwitch = soundSwitch;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters; inflate does not
    // add the root to it.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // Attaching after inflating keeps bind working on the dialog's root; attachToParent set to
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and only the first missing id is reported; if both
      // close_btn and sound are absent, the error names close_btn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copyright_info;
      LinearLayout copyrightInfo = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfo == null) {
        break missingId;
      }

      // No lookup is made for dialogContainer because the root itself fills that role, so id is
      // not updated and this step cannot take the error path; a root that is not a RelativeLayout
      // throws ClassCastException instead.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      LinearLayout offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.offline_mode_textview;
      TextView offlineModeTextview = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeTextview == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.report_problem;
      LinearLayout reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.reset_game_pack;
      LinearLayout resetGamePack = ViewBindings.findChildViewById(rootView, id);
      if (resetGamePack == null) {
        break missingId;
      }

      id = R.id.sound;
      LinearLayout sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      // Must resolve to a Switch view; the lookup result is assigned to that type, so an id
      // attached to a different widget type fails with ClassCastException rather than the
      // missing-view error.
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogContainer, so getRoot() and
      // dialogContainer return the same view.
      return new DialogSettingBinding((RelativeLayout) rootView, closeBtn, copyrightInfo,
          dialogContainer, header, offlineMode, offlineModeTextview, privacyPolicy, rateUs,
          reportProblem, resetGamePack, sound, soundSwitch, textView10);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
