/*
 * Wraps the activity_entering_warehouse_detail layout, holding its LinearLayout root and six
 * required children of types RecyclerView, SwipeRefreshLayout, CustomTitle, FrameLayout and
 * TextView. inflate builds the tree and passes the root to bind. bind checks the children by id in
 * a fixed order and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityEnteringWarehouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Held separately from mRecyclerView; the binding does not link the two, so any refresh
   * behaviour is set up by the code that uses these fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView totalQuantityTv;

  private ActivityEnteringWarehouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView taxAmountTv, @NonNull TextView totalQuantityTv) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taxAmountTv = taxAmountTv;
    this.totalQuantityTv = totalQuantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteringWarehouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringWarehouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_entering_warehouse_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteringWarehouseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // The declared type decides the cast inside findChildViewById, so a layout tag of a
      // different class throws ClassCastException here rather than breaking out.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      // All six lookups passed; argument order must match the constructor, where taxAmountTv and
      // totalQuantityTv share a type and could be swapped without a compile error.
      return new ActivityEnteringWarehouseDetailBinding((LinearLayout) rootView, linearLayout,
          mRecyclerView, mTitleLayout, swipeRefreshLayout, taxAmountTv, totalQuantityTv);
    }
    // Example: if totalQuantity_tv is absent, id still equals R.id.totalQuantity_tv at the break
    // and the message ends with package:id/totalQuantity_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
