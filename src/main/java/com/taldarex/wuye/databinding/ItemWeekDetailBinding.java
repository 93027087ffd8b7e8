/*
 * Binds a week-detail item laid out in item_week_detail: inflate builds the tree, then bind
 * resolves eleven children in a fixed order and returns them held with the LinearLayout root. The
 * children are two buttons, four LinearLayout sections and five text views. Because the holder
 * exposes both the section containers and the text views, callers can act on a whole section or
 * only on its text. A single absent child aborts binding with a NullPointerException that names
 * that child.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemWeekDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnEdit;

  public final Button btnEvaluation;

  public final LinearLayout llItemWeekState;

  public final LinearLayout llTaskEvaluationContentLayout;

  public final LinearLayout llTaskFinishContentLayout;

  public final LinearLayout llTaskFinishTimeLayout;

  public final TextView tvItemWeekState;

  public final TextView tvPointAll;

  public final TextView tvTaskEvaluationContent;

  public final TextView tvTaskFinishContent;

  public final TextView tvTaskFinishTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemWeekDetailBinding(LinearLayout rootView, Button btnEdit, Button btnEvaluation,
      LinearLayout llItemWeekState, LinearLayout llTaskEvaluationContentLayout,
      LinearLayout llTaskFinishContentLayout, LinearLayout llTaskFinishTimeLayout,
      TextView tvItemWeekState, TextView tvPointAll, TextView tvTaskEvaluationContent,
      TextView tvTaskFinishContent, TextView tvTaskFinishTime) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnEvaluation = btnEvaluation;
    this.llItemWeekState = llItemWeekState;
    this.llTaskEvaluationContentLayout = llTaskEvaluationContentLayout;
    this.llTaskFinishContentLayout = llTaskFinishContentLayout;
    this.llTaskFinishTimeLayout = llTaskFinishTimeLayout;
    this.tvItemWeekState = tvItemWeekState;
    this.tvPointAll = tvPointAll;
    this.tvTaskEvaluationContent = tvTaskEvaluationContent;
    this.tvTaskFinishContent = tvTaskFinishContent;
    this.tvTaskFinishTime = tvTaskFinishTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWeekDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root always gets parent's layout params from the inflater, but joins parent only through
   * the explicit addView. A null parent is allowed only when attachToParent is false.
   */
  public static ItemWeekDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWeekDetailBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookup order matches field order, and the first null leaves id at that view's ID. For
    // example, if btn_edit resolves but btn_evaluation does not, id holds btn_evaluation's ID and
    // none of the nine later views are searched.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Only btn_evaluation uses another package's R class in this layout, so the layout must
      // declare that exact ID for this lookup to find it.
      id = com.czt.saas.R.id.btn_evaluation;
      Button btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_item_week_state;
      LinearLayout llItemWeekState = ViewBindings.findChildViewById(rootView, id);
      if (llItemWeekState == null) {
        break missingId;
      }

      id = R.id.ll_task_evaluation_content_layout;
      LinearLayout llTaskEvaluationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTaskEvaluationContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_finish_content_layout;
      LinearLayout llTaskFinishContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTaskFinishContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_finish_time_layout;
      LinearLayout llTaskFinishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTaskFinishTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_week_state;
      TextView tvItemWeekState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekState == null) {
        break missingId;
      }

      id = R.id.tv_point_all;
      TextView tvPointAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAll == null) {
        break missingId;
      }

      id = R.id.tv_task_evaluation_content;
      TextView tvTaskEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_task_finish_content;
      TextView tvTaskFinishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFinishContent == null) {
        break missingId;
      }

      id = R.id.tv_task_finish_time;
      TextView tvTaskFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFinishTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires item_week_detail's
      // top element to be a LinearLayout.
      return new ItemWeekDetailBinding((LinearLayout) rootView, btnEdit, btnEvaluation,
          llItemWeekState, llTaskEvaluationContentLayout, llTaskFinishContentLayout,
          llTaskFinishTimeLayout, tvItemWeekState, tvPointAll, tvTaskEvaluationContent,
          tvTaskFinishContent, tvTaskFinishTime);
    }
    // getResourceName gives a readable package:type/name for the missing ID, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
