/*
 * Wraps the monthly report layout: inflate builds the view tree, and bind resolves eight required
 * views, among them commit and save buttons, an image used as a create control, a report list and
 * two text views for the month. Screens use the public final fields to attach listeners and fill
 * the list, and getRoot as the content view. A missing view makes bind throw a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityCreateMonthltReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView btnCreateMonthTask;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerMonthlyReport;

  @NonNull
  public final RelativeLayout rlFileNodeLayout;

  @NonNull
  public final TextView tvChoiceMonth;

  @NonNull
  public final TextView tvShowMonth;

  private ActivityCreateMonthltReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageView btnCreateMonthTask, @NonNull Button btnSave,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerMonthlyReport,
      @NonNull RelativeLayout rlFileNodeLayout, @NonNull TextView tvChoiceMonth,
      @NonNull TextView tvShowMonth) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCreateMonthTask = btnCreateMonthTask;
    this.btnSave = btnSave;
    this.llBottom = llBottom;
    this.recyclerMonthlyReport = recyclerMonthlyReport;
    this.rlFileNodeLayout = rlFileNodeLayout;
    this.tvChoiceMonth = tvChoiceMonth;
    this.tvShowMonth = tvShowMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMonthltReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMonthltReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still sets the layout params; adding
    // the view happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_create_monthlt_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMonthltReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups run in declared order and stop at the first miss, leaving id on that view. If
    // btn_commit, btn_create_month_task and btn_save resolve but ll_bottom does not, the exception
    // names ll_bottom, even if later views are also absent.
    missingId: {
      id = R.id.btn_commit;
      // Searches views below rootView; returns null if none has this id.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_create_month_task;
      ImageView btnCreateMonthTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMonthTask == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_monthly_report;
      RecyclerView recyclerMonthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMonthlyReport == null) {
        break missingId;
      }

      id = R.id.rl_file_node_layout;
      RelativeLayout rlFileNodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFileNodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_choice_month;
      TextView tvChoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceMonth == null) {
        break missingId;
      }

      id = R.id.tv_show_month;
      TextView tvShowMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMonth == null) {
        break missingId;
      }

      // Reached only once all eight views were found.
      return new ActivityCreateMonthltReportBinding((LinearLayout) rootView, btnCommit,
          btnCreateMonthTask, btnSave, llBottom, recyclerMonthlyReport, rlFileNodeLayout,
          tvChoiceMonth, tvShowMonth);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
