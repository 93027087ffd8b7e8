/*
 * Binds the activity_budget_adjustment layout to typed public fields: a LinearLayout root holding
 * three RecyclerViews, a LinearLayout and seven TextViews. Both inflate overloads create the tree
 * and delegate to bind, which is also the entry point for a tree inflated elsewhere. bind looks up
 * the eleven children in field order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. All ids here come from this module's R
 * class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityBudgetAdjustmentBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout to match the cast in bind; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rlvAdjustment;

  @NonNull
  public final RecyclerView rlvCrossSubject;

  @NonNull
  public final RecyclerView rlvSingleSubject;

  /**
   * shadeLayout is typed TextView, so the view with that id must be a TextView or subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final TextView shadeLayout;

  @NonNull
  public final TextView tvAmountSpent;

  @NonNull
  public final TextView tvCommercialActivities;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOriginalSubject;

  @NonNull
  public final TextView tvPass;

  /**
   * Private; only bind constructs an instance, after it has found each view non-null.
   */
  private ActivityBudgetAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull RecyclerView rlvAdjustment,
      @NonNull RecyclerView rlvCrossSubject, @NonNull RecyclerView rlvSingleSubject,
      @NonNull TextView shadeLayout, @NonNull TextView tvAmountSpent,
      @NonNull TextView tvCommercialActivities, @NonNull TextView tvMonth, @NonNull TextView tvOk,
      @NonNull TextView tvOriginalSubject, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.rlvAdjustment = rlvAdjustment;
    this.rlvCrossSubject = rlvCrossSubject;
    this.rlvSingleSubject = rlvSingleSubject;
    this.shadeLayout = shadeLayout;
    this.tvAmountSpent = tvAmountSpent;
    this.tvCommercialActivities = tvCommercialActivities;
    this.tvMonth = tvMonth;
    this.tvOk = tvOk;
    this.tvOriginalSubject = tvOriginalSubject;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the inflater only borrows parent's layout params; the root is
    // added here instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_budget_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, if
    // tv_month is missing, the first seven lookups succeed, id equals R.id.tv_month, and the
    // message ends with that resource name.
    missingId: {
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlv_adjustment;
      RecyclerView rlvAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rlvAdjustment == null) {
        break missingId;
      }

      id = R.id.rlv_cross_subject;
      RecyclerView rlvCrossSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlvCrossSubject == null) {
        break missingId;
      }

      id = R.id.rlv_single_subject;
      RecyclerView rlvSingleSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlvSingleSubject == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      TextView shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tv_commercial_activities;
      TextView tvCommercialActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialActivities == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_original_subject;
      TextView tvOriginalSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSubject == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Arguments must follow the parameter order: several parameters share a type, so a swap
      // would still compile.
      return new ActivityBudgetAdjustmentBinding((LinearLayout) rootView, llButton, rlvAdjustment,
          rlvCrossSubject, rlvSingleSubject, shadeLayout, tvAmountSpent, tvCommercialActivities,
          tvMonth, tvOk, tvOriginalSubject, tvPass);
    }
    // getResourceName throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
