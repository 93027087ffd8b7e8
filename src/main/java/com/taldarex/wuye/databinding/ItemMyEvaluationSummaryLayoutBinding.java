/*
 * Binds an evaluation summary row whose root is a LinearLayout, holding six child views as final
 * fields. The inflate overloads hand the new root to bind, which looks up each child in a fixed
 * order, stops at the first one absent, and only then builds the object through the private
 * constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMyEvaluationSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEvaluation;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView stateTv;

  /**
   * Reached only from bind once all six lookups have succeeded, so every field is non-null for the
   * object's whole life.
   */
  private ItemMyEvaluationSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEvaluation, @NonNull TextView evaluationNameTv,
      @NonNull TextView evaluationTimeTv, @NonNull TextView evaluationTypeTv,
      @NonNull View lineView, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.btnEvaluation = btnEvaluation;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
    this.lineView = lineView;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEvaluationSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvaluationSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so this call returns the row root, not parent; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_my_evaluation_summary_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEvaluationSummaryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is set before each search, breaking out leaves it on the missing view; if
    // btn_evaluation and evaluation_name_tv are found but evaluation_time_tv is not, the message
    // names evaluation_time_tv and state_tv is never searched.
    missingId: {
      id = com.czt.saas.R.id.btn_evaluation;
      TextView btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_time_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_type_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      return new ItemMyEvaluationSummaryLayoutBinding((LinearLayout) rootView, btnEvaluation,
          evaluationNameTv, evaluationTimeTv, evaluationTypeTv, lineView, stateTv);
    }
    // Turns the int id into its resource name for the message, so the NullPointerException reports
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
