/*
 * Binds the apply layout, whose root is a LinearLayout holding five FrameLayout entries and a
 * title view. inflate produces the tree and bind resolves each entry by ID. Callers then get
 * final, non-null references, or a NullPointerException naming the first view that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnApplyDeplay;

  @NonNull
  public final FrameLayout btnGoOutApply;

  @NonNull
  public final FrameLayout btnLeave;

  @NonNull
  public final FrameLayout btnOverTime;

  @NonNull
  public final FrameLayout btnPatchCard;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Private, so instances come only from bind, which checks all six children first.
   */
  private ActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnApplyDeplay, @NonNull FrameLayout btnGoOutApply,
      @NonNull FrameLayout btnLeave, @NonNull FrameLayout btnOverTime,
      @NonNull FrameLayout btnPatchCard, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.btnApplyDeplay = btnApplyDeplay;
    this.btnGoOutApply = btnGoOutApply;
    this.btnLeave = btnLeave;
    this.btnOverTime = btnOverTime;
    this.btnPatchCard = btnPatchCard;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below only on request, and then
    // it must be non-null.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so a layout missing both btn_leave and btn_patch_card reports
    // btn_leave: id is set before each search and left unchanged by the break.
    missingId: {
      id = R.id.btn_apply_deplay;
      FrameLayout btnApplyDeplay = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDeplay == null) {
        break missingId;
      }

      id = R.id.btn_go_out_apply;
      FrameLayout btnGoOutApply = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOutApply == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      FrameLayout btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_over_time;
      FrameLayout btnOverTime = ViewBindings.findChildViewById(rootView, id);
      if (btnOverTime == null) {
        break missingId;
      }

      id = R.id.btn_patch_card;
      FrameLayout btnPatchCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPatchCard == null) {
        break missingId;
      }

      // The title is the only child here resolved through com.czt.saas.R, while the five entries
      // use this module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityApplyBinding((LinearLayout) rootView, btnApplyDeplay, btnGoOutApply,
          btnLeave, btnOverTime, btnPatchCard, mTitleLayout);
    }
    // Runs only after a break, so id here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
