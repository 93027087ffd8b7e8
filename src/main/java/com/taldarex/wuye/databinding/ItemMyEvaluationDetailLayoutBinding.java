/*
 * Binds the item_my_evaluation_detail_layout layout: a LinearLayout root with nineteen required
 * children, seventeen text views and two nested LinearLayouts. Callers get a binding from either
 * inflate method, which inflates and then calls bind, or call bind on a tree they inflated
 * themselves. bind finds each child by id in a fixed order; the first one missing ends the search
 * with a NullPointerException naming that id. Only when all nineteen are found does bind build the
 * binding, and the private constructor stores each view in a final public field.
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

public final class ItemMyEvaluationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualTimeTv;

  /**
   * Typed as LinearLayout; the view with this id in the layout must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout actualValueLayout;

  @NonNull
  public final TextView actualValueTv;

  /**
   * The three btn fields are typed as TextView, so their views in the layout must be TextViews or
   * subclasses of it.
   */
  @NonNull
  public final TextView btnEvaluation;

  @NonNull
  public final TextView btnFeedBackRecord;

  @NonNull
  public final TextView btnFold;

  /**
   * Found by its own id in bind, not taken from the root as in the multilevel item binding.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView evaluationModeTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView scoreExplainTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView targetValueTv;

  @NonNull
  public final TextView taskCategoryTv;

  @NonNull
  public final TextView taskDaysTv;

  @NonNull
  public final TextView taskLevelTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final TextView taskTypeTv;

  /**
   * Parameters are positional and seventeen of them are TextView, so a reordering here or in the
   * call at the end of bind still compiles but stores views in the wrong fields. The two lists
   * must stay in the same order.
   */
  private ItemMyEvaluationDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTimeTv, @NonNull LinearLayout actualValueLayout,
      @NonNull TextView actualValueTv, @NonNull TextView btnEvaluation,
      @NonNull TextView btnFeedBackRecord, @NonNull TextView btnFold,
      @NonNull LinearLayout contentLayout, @NonNull TextView evaluationModeTv,
      @NonNull TextView planTimeTv, @NonNull TextView progressTv, @NonNull TextView scoreExplainTv,
      @NonNull TextView scoreTv, @NonNull TextView targetValueTv, @NonNull TextView taskCategoryTv,
      @NonNull TextView taskDaysTv, @NonNull TextView taskLevelTv, @NonNull TextView taskNameTv,
      @NonNull TextView taskStatusTv, @NonNull TextView taskTypeTv) {
    this.rootView = rootView;
    this.actualTimeTv = actualTimeTv;
    this.actualValueLayout = actualValueLayout;
    this.actualValueTv = actualValueTv;
    this.btnEvaluation = btnEvaluation;
    this.btnFeedBackRecord = btnFeedBackRecord;
    this.btnFold = btnFold;
    this.contentLayout = contentLayout;
    this.evaluationModeTv = evaluationModeTv;
    this.planTimeTv = planTimeTv;
    this.progressTv = progressTv;
    this.scoreExplainTv = scoreExplainTv;
    this.scoreTv = scoreTv;
    this.targetValueTv = targetValueTv;
    this.taskCategoryTv = taskCategoryTv;
    this.taskDaysTv = taskDaysTv;
    this.taskLevelTv = taskLevelTv;
    this.taskNameTv = taskNameTv;
    this.taskStatusTv = taskStatusTv;
    this.taskTypeTv = taskTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item itself is returned and bound; attachToParent true
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_my_evaluation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEvaluationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed. For example, if every view up to taskCategory_tv is found but taskDays_tv is not,
      // id holds taskDays_tv's id.
      id = R.id.actual_time_tv;
      TextView actualTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualTimeTv == null) {
        break missingId;
      }

      // Ids here come from two R classes, com.taldarex.wuye.R and com.czt.saas.R. A renamed or moved
      // id must be changed in the class this line reads it from, or the lookup finds nothing and
      // binding fails.
      id = com.czt.saas.R.id.actualValue_layout;
      LinearLayout actualValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualValueLayout == null) {
        break missingId;
      }

      id = R.id.actualValue_tv;
      TextView actualValueTv = ViewBindings.findChildViewById(rootView, id);
      if (actualValueTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_evaluation;
      TextView btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      id = R.id.btn_feed_back_record;
      TextView btnFeedBackRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackRecord == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_fold;
      TextView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.content_layout;
      // Like every lookup here, the result is cast to the declared type on assignment, so a view
      // with this id but another class throws ClassCastException before the null check.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationMode_tv;
      TextView evaluationModeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationModeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.plan_time_tv;
      TextView planTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.scoreExplain_tv;
      TextView scoreExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreExplainTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.targetValue_tv;
      TextView targetValueTv = ViewBindings.findChildViewById(rootView, id);
      if (targetValueTv == null) {
        break missingId;
      }

      id = R.id.taskCategory_tv;
      TextView taskCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCategoryTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taskDays_tv;
      TextView taskDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDaysTv == null) {
        break missingId;
      }

      id = R.id.taskLevel_tv;
      TextView taskLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (taskLevelTv == null) {
        break missingId;
      }

      id = R.id.taskName_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.taskStatus_tv;
      TextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = R.id.taskType_tv;
      TextView taskTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the argument order must match the
      // constructor's parameter order.
      return new ItemMyEvaluationDetailLayoutBinding((LinearLayout) rootView, actualTimeTv,
          actualValueLayout, actualValueTv, btnEvaluation, btnFeedBackRecord, btnFold, contentLayout,
          evaluationModeTv, planTimeTv, progressTv, scoreExplainTv, scoreTv, targetValueTv,
          taskCategoryTv, taskDaysTv, taskLevelTv, taskNameTv, taskStatusTv, taskTypeTv);
    }
    // getResourceName resolves the id through the root's resources whichever R class it came from
    // and returns a package:type/entry name, so a missing score_tv gives a message ending in
    // id/score_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
