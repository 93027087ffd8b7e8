/*
 * Holds the views of the work order statistics layout, whose root is a NestedScrollView, so
 * callers reach the pie chart and the list without their own lookups. Both inflate methods end in
 * bind, which checks every required view and throws when one cannot be found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarex.wuye.R;

/**
 * 工单统计页面
 *
 */
public final class FragmentWorkOrderStatisticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentWorkOrderStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart mPieChart, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPieChart = mPieChart;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true. Parent
   * still gives the inflater its layout parameters. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderStatisticsBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that failed, so the
    // message names the first missing view. When every lookup succeeds, the method returns inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      // This id comes from the com.czt.saas R class, not com.taldarex.wuye.R, so the layout must use
      // that package's id.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentWorkOrderStatisticsBinding((NestedScrollView) rootView, mPieChart,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
