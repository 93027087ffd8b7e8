/*
 * Binds a plan list row whose root is a LinearLayout and holds ten child views as final fields,
 * among them text fields, a divider view and a state icon. Both inflate overloads pass the
 * inflated root to bind, which searches for each child by id in declaration order and creates the
 * object only when every search succeeds. Because the constructor is private, bind is the only way
 * to get an instance, and every field it sets is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMyPlanListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final TextView taskDaysTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskProgressTv;

  /**
   * The only ImageView here; if the view carrying this id is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView taskStateIcon;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final TextView timeTv;

  private ItemMyPlanListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFeedback, @NonNull TextView dateTv, @NonNull View lineView,
      @NonNull TextView planTypeTv, @NonNull TextView taskDaysTv, @NonNull TextView taskNameTv,
      @NonNull TextView taskProgressTv, @NonNull ImageView taskStateIcon,
      @NonNull TextView taskStatusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.dateTv = dateTv;
    this.lineView = lineView;
    this.planTypeTv = planTypeTv;
    this.taskDaysTv = taskDaysTv;
    this.taskNameTv = taskNameTv;
    this.taskProgressTv = taskProgressTv;
    this.taskStateIcon = taskStateIcon;
    this.taskStatusTv = taskStatusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root for bind; the caller's
    // attachToParent choice is carried out by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_plan_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits on the first absent view with id still set to it; for example, with
    // btn_feedback, date_tv and line_view present but plan_type_tv absent, the message names
    // plan_type_tv and the six later ids are not searched.
    missingId: {
      id = com.czt.saas.R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.plan_type_tv;
      TextView planTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taskDays_tv;
      TextView taskDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDaysTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.taskProgress_tv;
      TextView taskProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_state_icon;
      ImageView taskStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskStateIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_status_tv;
      TextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemMyPlanListLayoutBinding((LinearLayout) rootView, btnFeedback, dateTv, lineView,
          planTypeTv, taskDaysTv, taskNameTv, taskProgressTv, taskStateIcon, taskStatusTv, timeTv);
    }
    // The resource name, not the int, goes into the NullPointerException message, so the failure
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
