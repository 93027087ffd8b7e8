package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityConfirmEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assessmentScoreTv;

  @NonNull
  public final ImageView btnBack;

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
  public final TextView ringScoreTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView selfScoreTv;

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null.
   */
  private ActivityConfirmEvaluationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assessmentScoreTv, @NonNull ImageView btnBack,
      @NonNull TextView confirmDtTv, @NonNull TextView evaluationNameTv,
      @NonNull TextView evaluationStatusTv, @NonNull TextView evaluationTimeTv,
      @NonNull TextView evaluationTypeTv, @NonNull TextView taldarexTitle, @NonNull TextView levelTv,
      @NonNull FrameLayout myGradeBg, @NonNull TextView overallScoreTv,
      @NonNull TextView ringScoreTv, @NonNull LinearLayout scoreLayout,
      @NonNull TextView selfScoreTv) {
    this.rootView = rootView;
    this.assessmentScoreTv = assessmentScoreTv;
    this.btnBack = btnBack;
    this.confirmDtTv = confirmDtTv;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationStatusTv = evaluationStatusTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
    this.taldarexTitle = taldarexTitle;
    this.levelTv = levelTv;
    this.myGradeBg = myGradeBg;
    this.overallScoreTv = overallScoreTv;
    this.ringScoreTv = ringScoreTv;
    this.scoreLayout = scoreLayout;
    this.selfScoreTv = selfScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // which the cast in bind relies on; parent then only shapes the layout params. Attaching
    // happens afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmEvaluationDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out at the first missing view, leaving its id in id.
    int id;
    missingId: {
      // Ids keep the exact resource names from the layout, mixed camel and underscore forms
      // included; renaming one in the layout requires the same change here, or R.id no longer has
      // that field.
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

      id = R.id.ringScore_tv;
      TextView ringScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreTv == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.selfScore_tv;
      TextView selfScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (selfScoreTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; with eleven of the
      // fourteen views being TextViews, a swapped pair would still compile but fill the wrong
      // fields.
      return new ActivityConfirmEvaluationDetailBinding((LinearLayout) rootView, assessmentScoreTv,
          btnBack, confirmDtTv, evaluationNameTv, evaluationStatusTv, evaluationTimeTv,
          evaluationTypeTv, taldarexTitle, levelTv, myGradeBg, overallScoreTv, ringScoreTv,
          scoreLayout, selfScoreTv);
    }
    // Lookups run top to bottom, so with every view present up to level_tv but my_grade_bg absent,
    // id still holds R.id.my_grade_bg and the message gives its full package:id/my_grade_bg name;
    // later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
