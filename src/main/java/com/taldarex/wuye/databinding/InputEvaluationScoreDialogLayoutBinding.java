/*
 * Binds the views of a score-entry dialog: a close icon, a confirm text, two TextViews, and two
 * edit fields for the score and its explanation. inflate builds the layout and passes the root to
 * bind. bind looks up the six children in a fixed order and returns them only when all six exist;
 * otherwise it throws with the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputEvaluationScoreDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView evaluationModeTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Both score fields are EditTexts despite their Tv suffix, so their content is read with
   * getText.
   */
  @NonNull
  public final EditText scoreExplainTv;

  @NonNull
  public final EditText scoreTv;

  /**
   * Only bind calls this private constructor, after every view has been found.
   */
  private InputEvaluationScoreDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull TextView evaluationModeTv, @NonNull TextView nameTv,
      @NonNull EditText scoreExplainTv, @NonNull EditText scoreTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.evaluationModeTv = evaluationModeTv;
    this.nameTv = nameTv;
    this.scoreExplainTv = scoreExplainTv;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEvaluationScoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEvaluationScoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the check below so that bind
    // gets the layout's root.
    View root = inflater.inflate(R.layout.input_evaluation_score_dialog_layout, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEvaluationScoreDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close, evaluation_mode_tv, scoreExplain_tv and score_tv come from this app's R, while
      // btn_confirm and name_tv come from a different R class; both sets must resolve to views
      // inside this layout.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.evaluation_mode_tv;
      TextView evaluationModeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationModeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The resource entry is mixed-case, so the id name in the layout must match it exactly as
      // written.
      id = R.id.scoreExplain_tv;
      EditText scoreExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreExplainTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      EditText scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new InputEvaluationScoreDialogLayoutBinding((LinearLayout) rootView, btnClose,
          btnConfirm, evaluationModeTv, nameTv, scoreExplainTv, scoreTv);
    }
    // Reports the id that failed, since each lookup writes id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
