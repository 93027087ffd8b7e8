/*
 * Wraps the inflated ll_normal_inspection_detail_layout view tree in an object that holds typed
 * references to fifteen named child views plus the root LinearLayout. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or call bind directly
 * on a view tree inflated elsewhere. bind looks up every required child once, in a fixed order,
 * and throws a NullPointerException naming the first id it cannot find. A returned binding
 * therefore never holds a null field. All fields are final and are set only by the private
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

public final class LlNormalInspectionDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout finishCountLayout;

  @NonNull
  public final TextView finishCountTv;

  @NonNull
  public final LinearLayout llExecutorLayout;

  @NonNull
  public final LinearLayout llWaitPerson;

  @NonNull
  public final TextView tvNormalInspectionDetailExecutor;

  @NonNull
  public final TextView tvNormalInspectionDetailLineName;

  @NonNull
  public final TextView tvNormalInspectionDetailMaxTime;

  @NonNull
  public final TextView tvNormalInspectionDetailMintime;

  @NonNull
  public final TextView tvNormalInspectionDetailPoints;

  @NonNull
  public final TextView tvNormalInspectionDetailProject;

  @NonNull
  public final TextView tvNormalInspectionDetailTime;

  @NonNull
  public final TextView tvNormalInspectionDetailType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSortFlag;

  @NonNull
  public final TextView tvWaitPerson;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private LlNormalInspectionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finishCountLayout, @NonNull TextView finishCountTv,
      @NonNull LinearLayout llExecutorLayout, @NonNull LinearLayout llWaitPerson,
      @NonNull TextView tvNormalInspectionDetailExecutor,
      @NonNull TextView tvNormalInspectionDetailLineName,
      @NonNull TextView tvNormalInspectionDetailMaxTime,
      @NonNull TextView tvNormalInspectionDetailMintime,
      @NonNull TextView tvNormalInspectionDetailPoints,
      @NonNull TextView tvNormalInspectionDetailProject,
      @NonNull TextView tvNormalInspectionDetailTime, @NonNull TextView tvNormalInspectionDetailType,
      @NonNull TextView tvPhone, @NonNull TextView tvSortFlag, @NonNull TextView tvWaitPerson) {
    this.rootView = rootView;
    this.finishCountLayout = finishCountLayout;
    this.finishCountTv = finishCountTv;
    this.llExecutorLayout = llExecutorLayout;
    this.llWaitPerson = llWaitPerson;
    this.tvNormalInspectionDetailExecutor = tvNormalInspectionDetailExecutor;
    this.tvNormalInspectionDetailLineName = tvNormalInspectionDetailLineName;
    this.tvNormalInspectionDetailMaxTime = tvNormalInspectionDetailMaxTime;
    this.tvNormalInspectionDetailMintime = tvNormalInspectionDetailMintime;
    this.tvNormalInspectionDetailPoints = tvNormalInspectionDetailPoints;
    this.tvNormalInspectionDetailProject = tvNormalInspectionDetailProject;
    this.tvNormalInspectionDetailTime = tvNormalInspectionDetailTime;
    this.tvNormalInspectionDetailType = tvNormalInspectionDetailType;
    this.tvPhone = tvPhone;
    this.tvSortFlag = tvSortFlag;
    this.tvWaitPerson = tvWaitPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static LlNormalInspectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout params for the root;
   * attachToRoot is always false there, and the view is added by hand when attachToParent is set.
   * With attachToParent true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static LlNormalInspectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_normal_inspection_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static LlNormalInspectionDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; after a break it is the id that was not found, which
    // the code after the block turns into a readable name.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error path below,
    // and only the final return inside the block leaves with a binding.
    missingId: {
      id = R.id.finish_count_layout;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // the result is cast to the variable's type, so a view of another class under this id fails
      // with ClassCastException rather than null.
      LinearLayout finishCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishCountLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both finish_count_tv and tv_phone are absent, the
      // block stops here and the exception names finish_count_tv only.
      id = R.id.finish_count_tv;
      TextView finishCountTv = ViewBindings.findChildViewById(rootView, id);
      if (finishCountTv == null) {
        break missingId;
      }

      id = R.id.ll_executor_layout;
      LinearLayout llExecutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExecutorLayout == null) {
        break missingId;
      }

      id = R.id.ll_wait_person;
      LinearLayout llWaitPerson = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPerson == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_executor;
      TextView tvNormalInspectionDetailExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailExecutor == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_line_name;
      TextView tvNormalInspectionDetailLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailLineName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_max_time;
      TextView tvNormalInspectionDetailMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_mintime;
      TextView tvNormalInspectionDetailMintime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailMintime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_points;
      TextView tvNormalInspectionDetailPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailPoints == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_project;
      TextView tvNormalInspectionDetailProject = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailProject == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_time;
      TextView tvNormalInspectionDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_type;
      TextView tvNormalInspectionDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sort_flag;
      TextView tvSortFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFlag == null) {
        break missingId;
      }

      id = R.id.tv_wait_person;
      TextView tvWaitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPerson == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose top-level view is another type throws
      // ClassCastException here, after all children were found.
      return new LlNormalInspectionDetailLayoutBinding((LinearLayout) rootView, finishCountLayout,
          finishCountTv, llExecutorLayout, llWaitPerson, tvNormalInspectionDetailExecutor,
          tvNormalInspectionDetailLineName, tvNormalInspectionDetailMaxTime,
          tvNormalInspectionDetailMintime, tvNormalInspectionDetailPoints,
          tvNormalInspectionDetailProject, tvNormalInspectionDetailTime, tvNormalInspectionDetailType,
          tvPhone, tvSortFlag, tvWaitPerson);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_phone is
    // reported by its entry name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
