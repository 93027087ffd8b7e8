/*
 * Binds the eleven required child views of the activity_missed_inspection layout to final fields,
 * with a LinearLayout as the root. inflate creates the hierarchy and, if asked, attaches it. bind
 * then resolves the children in declaration order and hands them to the private constructor. The
 * child ids come from two R classes: this package's own for the executor row and its text, and a
 * second package's for the others. A missing child ends binding with an exception that names the
 * first id not found, so the caller gets no partly filled object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMissedInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPointNumberTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText inputTv;

  @NonNull
  public final LinearLayout llExecutorLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView notInspectionPointNumberTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView regionNameTv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvNormalInspectionDetailExecutor;

  private ActivityMissedInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPointNumberTv, @NonNull TextView cancelBtn, @NonNull EditText inputTv,
      @NonNull LinearLayout llExecutorLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView notInspectionPointNumberTv, @NonNull TextView projectNameTv,
      @NonNull TextView regionNameTv, @NonNull TextView saveBtn, @NonNull TextView timeTv,
      @NonNull TextView tvNormalInspectionDetailExecutor) {
    this.rootView = rootView;
    this.allPointNumberTv = allPointNumberTv;
    this.cancelBtn = cancelBtn;
    this.inputTv = inputTv;
    this.llExecutorLayout = llExecutorLayout;
    this.mTitleLayout = mTitleLayout;
    this.notInspectionPointNumberTv = notInspectionPointNumberTv;
    this.projectNameTv = projectNameTv;
    this.regionNameTv = regionNameTv;
    this.saveBtn = saveBtn;
    this.timeTv = timeTv;
    this.tvNormalInspectionDetailExecutor = tvNormalInspectionDetailExecutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissedInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and its XML layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attachment happens only through the explicit addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_missed_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissedInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id comes from a different R class than R.id. It is still a plain int resource id and
      // resolves through the root's resources like the rest.
      id = com.czt.saas.R.id.all_point_number_tv;
      TextView allPointNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (allPointNumberTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.input_tv;
      // The assignment casts the found view to EditText. A view with this id but another class
      // fails with ClassCastException, not with the missing-view exception.
      EditText inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      // One of the two ids here taken from this package's R; the other is
      // tv_normal_inspection_detail_executor.
      id = R.id.ll_executor_layout;
      LinearLayout llExecutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExecutorLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.not_inspection_point_number_tv;
      TextView notInspectionPointNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (notInspectionPointNumberTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.region_name_tv;
      TextView regionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_detail_executor;
      TextView tvNormalInspectionDetailExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionDetailExecutor == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires a LinearLayout.
      return new ActivityMissedInspectionBinding((LinearLayout) rootView, allPointNumberTv,
          cancelBtn, inputTv, llExecutorLayout, mTitleLayout, notInspectionPointNumberTv,
          projectNameTv, regionNameTv, saveBtn, timeTv, tvNormalInspectionDetailExecutor);
    }
    // id is whichever lookup last returned null. For example, if save_btn is missing, the message
    // ends with a name of the form package:id/save_btn, and getResourceName resolves ids from
    // either R class the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
