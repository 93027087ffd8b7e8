/*
 * Turns the activity_task_info layout into one object that holds its views. Its LinearLayout root
 * contains an AutoLinefeedView, a Button, a LinearLayout container and two TextViews. inflate
 * creates the view tree and hands it to bind. bind looks up the five children by id in a fixed
 * order and builds the holder only when every one is found; otherwise it throws a
 * NullPointerException that names the first missing id. All fields are final and set once in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ActivityTaskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinefeedView autoLineView;

  @NonNull
  public final Button btnTaskDetailSave;

  /**
   * llTaskRemark is a container found by id below the root; it is a different object from
   * rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTaskRemark;

  @NonNull
  public final TextView taskDetailGrade;

  @NonNull
  public final TextView tvTaskRemark;

  private ActivityTaskInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView autoLineView, @NonNull Button btnTaskDetailSave,
      @NonNull LinearLayout llTaskRemark, @NonNull TextView taskDetailGrade,
      @NonNull TextView tvTaskRemark) {
    this.rootView = rootView;
    this.autoLineView = autoLineView;
    this.btnTaskDetailSave = btnTaskDetailSave;
    this.llTaskRemark = llTaskRemark;
    this.taskDetailGrade = taskDetailGrade;
    this.tvTaskRemark = tvTaskRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; adding the view to it is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from auto_line_view to tv_task_remark. Any null breaks out of
    // this block with id still set to the view that was not found.
    missingId: {
      id = R.id.auto_line_view;
      // findChildViewById returns the type the caller asks for, so a view with this id that is not
      // an AutoLinefeedView throws ClassCastException here rather than being reported as missing.
      AutoLinefeedView autoLineView = ViewBindings.findChildViewById(rootView, id);
      if (autoLineView == null) {
        break missingId;
      }

      id = R.id.btn_task_detail_save;
      Button btnTaskDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskDetailSave == null) {
        break missingId;
      }

      id = R.id.ll_task_remark;
      LinearLayout llTaskRemark = ViewBindings.findChildViewById(rootView, id);
      if (llTaskRemark == null) {
        break missingId;
      }

      id = R.id.task_detail_grade;
      TextView taskDetailGrade = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailGrade == null) {
        break missingId;
      }

      id = R.id.tv_task_remark;
      TextView tvTaskRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemark == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityTaskInfoBinding((LinearLayout) rootView, autoLineView, btnTaskDetailSave,
          llTaskRemark, taskDetailGrade, tvTaskRemark);
    }
    // The int id is turned into its resource name so the exception message states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
