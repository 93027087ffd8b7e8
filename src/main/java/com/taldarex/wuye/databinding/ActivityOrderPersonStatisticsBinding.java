/*
 * Binds a ConstraintLayout-rooted layout holding a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout, a CustomTitle and an included block wrapped in a
 * HeadOrderChildStatisticsLayoutBinding. inflate creates the layout and passes its root to bind.
 * bind resolves the five children in order and binds the included block by handing its view to
 * that binding's own bind. If any lookup fails, it throws with the missing id's resource name.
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

public final class ActivityOrderPersonStatisticsBinding implements ViewBinding {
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
   * Nested binding for the included table title. Its views are reached through this object rather
   * than as fields of the outer class.
   */
  @NonNull
  public final HeadOrderChildStatisticsLayoutBinding tableTitleLayout;

  private ActivityOrderPersonStatisticsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOrderPersonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPersonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the ConstraintLayout root itself. When attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_order_person_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPersonStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // This id and the next three resolve through com.czt.saas.R, while head_layout uses the
      // local R, so both resource sets must keep these names.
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
      // Fetched as a plain View because only its presence is checked here. The view is then handed
      // to the nested binding's bind before the holder is built.
      View tableTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleLayout == null) {
        break missingId;
      }
      HeadOrderChildStatisticsLayoutBinding binding_tableTitleLayout = HeadOrderChildStatisticsLayoutBinding.bind(tableTitleLayout);

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityOrderPersonStatisticsBinding((ConstraintLayout) rootView, headLayout,
          mRecyclerView, mSwipeRefreshLayout, mTitleLayout, binding_tableTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
