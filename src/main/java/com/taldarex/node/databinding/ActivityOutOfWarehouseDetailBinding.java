/*
 * Binds the activity_out_of_warehouse_detail layout: a FrameLayout, a RecyclerView, a CustomTitle
 * and two TextViews under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind checks the five ids in order and stops at the first one it cannot find. When every
 * view is present, it passes them to the private constructor, so each field of a returned object
 * is set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityOutOfWarehouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView totalQuantityTv;

  /**
   * Private, so bind is the only way to obtain an instance; the argument order in bind must match
   * these parameters.
   */
  private ActivityOutOfWarehouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView taxAmountTv,
      @NonNull TextView totalQuantityTv) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.taxAmountTv = taxAmountTv;
    this.totalQuantityTv = totalQuantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfWarehouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfWarehouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the inflater then returns the inflated root, and attaching,
    // when requested, happens explicitly below.
    View root = inflater.inflate(R.layout.activity_out_of_warehouse_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfWarehouseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names that view for the message below.
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      // The generic lookup result is cast to TextView here; a view of another class under
      // taxAmount_tv throws ClassCastException rather than being reported as missing.
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all five views have been found, so a wrong
      // root class is reported only when the children are complete.
      return new ActivityOutOfWarehouseDetailBinding((LinearLayout) rootView, linearLayout,
          mRecyclerView, mTitleLayout, taxAmountTv, totalQuantityTv);
    }
    // Example: if only totalQuantity_tv is absent, the first four checks pass, id holds
    // R.id.totalQuantity_tv, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
