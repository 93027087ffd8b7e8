/*
 * Binds the dialog_word_captcha layout to final fields: a LinearLayout root holding the project's
 * WordImageView, a progress bar, a title text, and delete and refresh controls. inflate creates
 * the views and forwards the root to bind. bind checks the five ids in order and either returns a
 * binding whose fields are all non-null or throws for the first missing id.
 */
package com.taldarex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.login.R;
import com.taldarex.login.cerification.widget.WordImageView;

public final class DialogWordCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ProgressBar rlPbWord;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvRefresh;

  /**
   * The assignment in bind casts the found view to WordImageView, so another view class under
   * wordView fails there with ClassCastException.
   */
  @NonNull
  public final WordImageView wordView;

  private DialogWordCaptchaBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTitle,
      @NonNull ProgressBar rlPbWord, @NonNull TextView tvDelete, @NonNull ImageView tvRefresh,
      @NonNull WordImageView wordView) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.rlPbWord = rlPbWord;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here only because attachToRoot is false; with true it
    // would return parent.
    View root = inflater.inflate(R.layout.dialog_word_captcha, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.rl_pb_word;
      ProgressBar rlPbWord = ViewBindings.findChildViewById(rootView, id);
      if (rlPbWord == null) {
        break missingId;
      }

      // Uses the same tv_delete and tv_refresh ids as the block puzzle binding; each binding
      // searches only under its own root.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.wordView;
      WordImageView wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root must be a LinearLayout for this cast.
      return new DialogWordCaptchaBinding((LinearLayout) rootView, bottomTitle, rlPbWord, tvDelete,
          tvRefresh, wordView);
    }
    // Example: with bottomTitle and rl_pb_word found but tv_delete missing, id is left at
    // R.id.tv_delete, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
