/*
 * Wraps the layout for creating job tasks: inflate builds the view tree, and bind resolves six
 * required views (a create button, a task list and four text views) and stores them with the root
 * LinearLayout. Code uses the public final fields to wire clicks and fill the list, and getRoot as
 * content. A missing view makes bind throw a NullPointerException naming it, so a returned binding
 * has no null fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityCreateJobsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateJobsTask;

  @NonNull
  public final RecyclerView recyclerJobsTask;

  @NonNull
  public final TextView tvChoiceTemplate;

  @NonNull
  public final TextView tvChoiceWeek;

  @NonNull
  public final TextView tvJobsType;

  @NonNull
  public final TextView tvShowExecutor;

  private ActivityCreateJobsTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateJobsTask, @NonNull RecyclerView recyclerJobsTask,
      @NonNull TextView tvChoiceTemplate, @NonNull TextView tvChoiceWeek,
      @NonNull TextView tvJobsType, @NonNull TextView tvShowExecutor) {
    this.rootView = rootView;
    this.btnCreateJobsTask = btnCreateJobsTask;
    this.recyclerJobsTask = recyclerJobsTask;
    this.tvChoiceTemplate = tvChoiceTemplate;
    this.tvChoiceWeek = tvChoiceWeek;
    this.tvJobsType = tvJobsType;
    this.tvShowExecutor = tvShowExecutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateJobsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateJobsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout params without adding the view, so the
    // view is added at most once, by the check below.
    View root = inflater.inflate(R.layout.activity_create_jobs_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateJobsTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The order below decides which id is reported: the first absent view wins. If
    // btn_create_jobs_task and recycler_jobs_task resolve but tv_choice_template does not, id is
    // left at R.id.tv_choice_template.
    missingId: {
      id = R.id.btn_create_jobs_task;
      // Only views below rootView are searched; null means no match.
      Button btnCreateJobsTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateJobsTask == null) {
        break missingId;
      }

      id = R.id.recycler_jobs_task;
      RecyclerView recyclerJobsTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobsTask == null) {
        break missingId;
      }

      id = R.id.tv_choice_template;
      TextView tvChoiceTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTemplate == null) {
        break missingId;
      }

      id = R.id.tv_choice_week;
      TextView tvChoiceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceWeek == null) {
        break missingId;
      }

      id = R.id.tv_jobs_type;
      TextView tvJobsType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsType == null) {
        break missingId;
      }

      id = R.id.tv_show_executor;
      TextView tvShowExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExecutor == null) {
        break missingId;
      }

      // Runs only after all six views were found.
      return new ActivityCreateJobsTaskBinding((LinearLayout) rootView, btnCreateJobsTask,
          recyclerJobsTask, tvChoiceTemplate, tvChoiceWeek, tvJobsType, tvShowExecutor);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
