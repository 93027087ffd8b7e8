/*
 * Binds the department and principal layout, whose LinearLayout root is itself exposed as
 * llTaskDeptAndPrincipal alongside two TextViews. inflate loads the layout detached, optionally
 * adds it to parent, and passes the root to bind. bind casts the root first, then looks up the
 * department and principal text views in that order. It throws with the first missing id's
 * resource name, or returns a binding in which rootView and llTaskDeptAndPrincipal are the same
 * object.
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

public final class TaskDeptAndPrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, so changes made through this field and through getRoot affect one
   * view.
   */
  @NonNull
  public final LinearLayout llTaskDeptAndPrincipal;

  @NonNull
  public final TextView tvChoiceDepartment;

  @NonNull
  public final TextView tvChoiceTaskPrincipal;

  private TaskDeptAndPrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskDeptAndPrincipal, @NonNull TextView tvChoiceDepartment,
      @NonNull TextView tvChoiceTaskPrincipal) {
    this.rootView = rootView;
    this.llTaskDeptAndPrincipal = llTaskDeptAndPrincipal;
    this.tvChoiceDepartment = tvChoiceDepartment;
    this.tvChoiceTaskPrincipal = tvChoiceTaskPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDeptAndPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDeptAndPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_dept_and_principal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; bind still receives the
      // inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDeptAndPrincipalBinding bind(@NonNull View rootView) {
    // The root view itself is the llTaskDeptAndPrincipal layout.
    LinearLayout llTaskDeptAndPrincipal = (LinearLayout) rootView;

    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both text views exist.
    missingId: {
      id = R.id.tv_choice_department;
      TextView tvChoiceDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceDepartment == null) {
        break missingId;
      }

      id = R.id.tv_choice_task_principal;
      TextView tvChoiceTaskPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTaskPrincipal == null) {
        break missingId;
      }

      // The root is passed twice because the lookup helper searches only below the root and could
      // not find the root's own id.
      return new TaskDeptAndPrincipalBinding(llTaskDeptAndPrincipal, llTaskDeptAndPrincipal,
          tvChoiceDepartment, tvChoiceTaskPrincipal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
