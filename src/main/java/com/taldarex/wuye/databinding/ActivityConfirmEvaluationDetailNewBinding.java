package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityConfirmEvaluationDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assessmentScoreTv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView confirmDtTv;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationStatusTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final FrameLayout myGradeBg;

  @NonNull
  public final TextView overallScoreTv;

  @NonNull
  public final TextView selfScoreTv;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private ActivityConfirmEvaluationDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assessmentScoreTv, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull TextView confirmDtTv,
      @NonNull TextView evaluationNameTv, @NonNull TextView evaluationStatusTv,
      @NonNull TextView evaluationTimeTv, @NonNull TextView evaluationTypeTv,
      @NonNull TextView taldarexTitle, @NonNull TextView levelTv, @NonNull FrameLayout myGradeBg,
      @NonNull TextView overallScoreTv, @NonNull TextView selfScoreTv) {
    this.rootView = rootView;
    this.assessmentScoreTv = assessmentScoreTv;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.confirmDtTv = confirmDtTv;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationStatusTv = evaluationStatusTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
    this.taldarexTitle = taldarexTitle;
    this.levelTv = levelTv;
    this.myGradeBg = myGradeBg;
    this.overallScoreTv = overallScoreTv;
    this.selfScoreTv = selfScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unlike the one-argument overload, this one carries no nullness annotations, but the same
    // rules hold: inflating with false returns the layout root for bind, and attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_confirm_evaluation_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.assessmentScore_tv;
      TextView assessmentScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (assessmentScoreTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_confirm is looked up as a TextView, so its view type in the layout must be TextView or
      // a subclass of it for this assignment to hold.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmDt_tv;
      TextView confirmDtTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmDtTv == null) {
        break missingId;
      }

      id = R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = R.id.evaluation_status_tv;
      TextView evaluationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStatusTv == null) {
        break missingId;
      }

      id = R.id.evaluation_time_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = R.id.evaluation_type_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      id = R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.my_grade_bg;
      FrameLayout myGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (myGradeBg == null) {
        break missingId;
      }

      id = R.id.overallScore_tv;
      TextView overallScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreTv == null) {
        break missingId;
      }

      id = R.id.selfScore_tv;
      TextView selfScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (selfScoreTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; most of them are TextViews, so a
      // swapped pair compiles but binds the wrong fields.
      return new ActivityConfirmEvaluationDetailNewBinding((LinearLayout) rootView,
          assessmentScoreTv, btnBack, btnConfirm, confirmDtTv, evaluationNameTv,
          evaluationStatusTv, evaluationTimeTv, evaluationTypeTv, taldarexTitle, levelTv, myGradeBg,
          overallScoreTv, selfScoreTv);
    }
    // For example, if every view down to taldarex_title is found but level_tv is absent, id holds
    // R.id.level_tv and the message ends with its package:id/level_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
