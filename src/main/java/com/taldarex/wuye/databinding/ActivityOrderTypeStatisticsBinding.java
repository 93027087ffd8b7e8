/*
 * Holds typed references to the order type statistics screen: a CustomTitle, head_layout, an
 * included table title, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and hands
 * its root to bind. bind checks five children in order and wraps the view at table_title_layout in
 * HeadOrderChildStatisticsLayoutBinding. It throws naming the first child that is absent;
 * otherwise all the views go to the private constructor and stay fixed.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityOrderTypeStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Wraps the included table title, so its own children are read through this object and not from
   * the root.
   */
  @NonNull
  public final HeadOrderChildStatisticsLayoutBinding tableTitleLayout;

  private ActivityOrderTypeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull HeadOrderChildStatisticsLayoutBinding tableTitleLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.tableTitleLayout = tableTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTypeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTypeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching by hand below keeps bind working on
    // the inflated root, not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_order_type_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTypeStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Ids come from two R classes; either way, the view must be found under this root.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.table_title_layout;
      View tableTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the null check above, so it never receives null.
      HeadOrderChildStatisticsLayoutBinding binding_tableTitleLayout = HeadOrderChildStatisticsLayoutBinding.bind(tableTitleLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOrderTypeStatisticsBinding((ConstraintLayout) rootView, headLayout,
          mRecyclerView, mSwipeRefreshLayout, mTitleLayout, binding_tableTitleLayout);
    }
    // For example, if mSwipeRefreshLayout is missing, id holds its id, the message names that
    // resource, and mTitle_layout and table_title_layout are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
