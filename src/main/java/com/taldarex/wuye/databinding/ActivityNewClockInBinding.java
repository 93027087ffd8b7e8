/*
 * Wraps the clock-in screen layout in an object holding typed references to seventeen child views:
 * a radio group with two radio buttons, several text views, image views and linear layouts, a
 * frame and a list. Both inflate overloads funnel into bind, which resolves every child in a fixed
 * order and constructs the object only if none is missing. A missing view ends binding with a
 * NullPointerException that names its resource. As a result, a layout edit that drops or renames
 * one of these IDs fails at the first bind call rather than later, when the field is used.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityNewClockInBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot. The seventeen public fields below are its
   * descendants, and each is non-null once construction succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup attendanceRadioGroup;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnApplyGoOut;

  @NonNull
  public final TextView btnStatistics;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout errorTimeLayout;

  @NonNull
  public final TextView localTimeTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView nameTimeTv;

  @NonNull
  public final TextView netTimeTv;

  @NonNull
  public final RadioButton normalClockIn;

  @NonNull
  public final RadioButton outClockIn;

  @NonNull
  public final TextView selectWorkTimeTv;

  @NonNull
  public final ImageView timeErrorBg;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView workNameTv;

  @NonNull
  public final LinearLayout workTimeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameters follow the same order as the lookups there.
   */
  private ActivityNewClockInBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup attendanceRadioGroup, @NonNull ImageView backBtn,
      @NonNull TextView btnApplyGoOut, @NonNull TextView btnStatistics,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout errorTimeLayout,
      @NonNull TextView localTimeTv, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView nameTimeTv, @NonNull TextView netTimeTv, @NonNull RadioButton normalClockIn,
      @NonNull RadioButton outClockIn, @NonNull TextView selectWorkTimeTv,
      @NonNull ImageView timeErrorBg, @NonNull FrameLayout titleLayout,
      @NonNull TextView workNameTv, @NonNull LinearLayout workTimeLayout) {
    this.rootView = rootView;
    this.attendanceRadioGroup = attendanceRadioGroup;
    this.backBtn = backBtn;
    this.btnApplyGoOut = btnApplyGoOut;
    this.btnStatistics = btnStatistics;
    this.contentLayout = contentLayout;
    this.errorTimeLayout = errorTimeLayout;
    this.localTimeTv = localTimeTv;
    this.mRecyclerView = mRecyclerView;
    this.nameTimeTv = nameTimeTv;
    this.netTimeTv = netTimeTv;
    this.normalClockIn = normalClockIn;
    this.outClockIn = outClockIn;
    this.selectWorkTimeTv = selectWorkTimeTv;
    this.timeErrorBg = timeErrorBg;
    this.titleLayout = titleLayout;
    this.workNameTv = workNameTv;
    this.workTimeLayout = workTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the new root rather than the parent. Attachment happens in the
    // next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a freshly inflated layout and an externally inflated tree
    // pass through the same validation.
    return bind(root);
  }

  @NonNull
  public static ActivityNewClockInBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the view that was
    // not found. IDs after that point are never checked.
    missingId: {
      // Most IDs come from another package's R class, while normal_clock_in and out_clock_in come
      // from the app's own. Both kinds are plain ints to the same search.
      id = com.czt.saas.R.id.attendance_radio_group;
      RadioGroup attendanceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRadioGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btnApplyGoOut;
      TextView btnApplyGoOut = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGoOut == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_statistics;
      TextView btnStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistics == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.error_time_layout;
      LinearLayout errorTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.local_time_tv;
      TextView localTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (localTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_time_tv;
      TextView nameTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.net_time_tv;
      TextView netTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (netTimeTv == null) {
        break missingId;
      }

      // Radio buttons nested inside the radio group are still found, because the search covers all
      // descendants of rootView, not only its direct children.
      id = R.id.normal_clock_in;
      RadioButton normalClockIn = ViewBindings.findChildViewById(rootView, id);
      if (normalClockIn == null) {
        break missingId;
      }

      id = R.id.out_clock_in;
      RadioButton outClockIn = ViewBindings.findChildViewById(rootView, id);
      if (outClockIn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.select_work_time_tv;
      TextView selectWorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_error_bg;
      ImageView timeErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (timeErrorBg == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.work_name_tv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.work_time_layout;
      LinearLayout workTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException, but only after all seventeen lookups have succeeded.
      return new ActivityNewClockInBinding((LinearLayout) rootView, attendanceRadioGroup, backBtn,
          btnApplyGoOut, btnStatistics, contentLayout, errorTimeLayout, localTimeTv, mRecyclerView,
          nameTimeTv, netTimeTv, normalClockIn, outClockIn, selectWorkTimeTv, timeErrorBg,
          titleLayout, workNameTv, workTimeLayout);
    }
    // Example: if every view up to name_time_tv exists but net_time_tv is absent, id holds
    // net_time_tv's ID and the message ends with its resolved "package:id/net_time_tv" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
