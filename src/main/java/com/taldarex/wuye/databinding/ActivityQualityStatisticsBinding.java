/*
 * Binds the quality statistics layout. bind looks up a header row, a list, its swipe-refresh
 * container and a title view. It also binds two included header layouts through their own binding
 * classes. inflate inflates the layout and delegates to bind. Any required view that is missing
 * stops construction with a NullPointerException that names its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQualityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * This is a nested binding for an included header layout, not a plain view, so its child views
   * are reached through it.
   */
  @NonNull
  public final HeadQualityStatisticsLayoutBinding tableTitle;

  /**
   * This is a second nested binding for another included header, built the same way as tableTitle.
   */
  @NonNull
  public final HeadQualityStatisticsTwoLayoutBinding tableTitleTwo;

  private ActivityQualityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull HeadQualityStatisticsLayoutBinding tableTitle,
      @NonNull HeadQualityStatisticsTwoLayoutBinding tableTitleTwo) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.tableTitle = tableTitle;
    this.tableTitleTwo = tableTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityQualityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens below, so the root
    // passed to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_quality_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order: header, list, refresh container, title, then the two
      // included headers. The first one that is null decides which id the exception reports.
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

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

      id = R.id.table_title;
      // The included layout is fetched as a plain View, because its own binding class owns the
      // typing of its children.
      View tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged and does
      // not pass through the missing-id message below.
      HeadQualityStatisticsLayoutBinding binding_tableTitle = HeadQualityStatisticsLayoutBinding.bind(tableTitle);

      id = R.id.table_title_two;
      View tableTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleTwo == null) {
        break missingId;
      }
      HeadQualityStatisticsTwoLayoutBinding binding_tableTitleTwo = HeadQualityStatisticsTwoLayoutBinding.bind(tableTitleTwo);

      // This cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityQualityStatisticsBinding((LinearLayout) rootView, headLayout,
          mRecyclerView, mSwipeRefreshLayout, mTitleLayout, binding_tableTitle, binding_tableTitleTwo);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // table_title_two is absent, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
