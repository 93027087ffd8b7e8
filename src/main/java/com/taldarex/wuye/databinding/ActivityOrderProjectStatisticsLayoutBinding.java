/*
 * Holds typed references to the views of the order project statistics screen, so callers use final
 * fields instead of looking views up again. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name; if all
 * are found, it passes them to the private constructor. The included table title is wrapped in its
 * own binding, so its children are reached through tableTitleLayout. Every field is set once in
 * the constructor and never reassigned.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderProjectStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnSelectTime;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Wraps the view found under table_title_layout, so the included layout's own children are read
   * from this object rather than looked up on the root.
   */
  @NonNull
  public final HeadOrderProjectStatisticsLayoutBinding tableTitleLayout;

  @NonNull
  public final View timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timeTvArrow;

  private ActivityOrderProjectStatisticsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnSelectTime, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull HeadOrderProjectStatisticsLayoutBinding tableTitleLayout,
      @NonNull View timeLayout, @NonNull TextView timeTv, @NonNull ImageView timeTvArrow) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.headLayout = headLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.tableTitleLayout = tableTitleLayout;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.timeTvArrow = timeTvArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view given to bind, cast to ConstraintLayout; it is the view the caller has to
    // place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityOrderProjectStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProjectStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is done by hand below because inflate with attachToRoot true returns the parent, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.activity_order_project_statistics_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProjectStatisticsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids come from two different R classes, and each must still resolve to a view inside this
      // layout's tree.
      id = com.czt.saas.R.id.btn_select_time;
      View btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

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

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.table_title_layout;
      View tableTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the null check above, so it never receives null.
      HeadOrderProjectStatisticsLayoutBinding binding_tableTitleLayout = HeadOrderProjectStatisticsLayoutBinding.bind(tableTitleLayout);

      id = R.id.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_arrow;
      ImageView timeTvArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeTvArrow == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type fails on this
      // cast with ClassCastException instead of the missing-view error.
      return new ActivityOrderProjectStatisticsLayoutBinding((ConstraintLayout) rootView,
          btnSelectTime, headLayout, mRecyclerView, mSwipeRefreshLayout, mTitleLayout,
          magicIndicator, binding_tableTitleLayout, timeLayout, timeTv, timeTvArrow);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if btn_select_time is found but head_layout is not, id holds head_layout's id, so
    // the message names that resource and the remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
