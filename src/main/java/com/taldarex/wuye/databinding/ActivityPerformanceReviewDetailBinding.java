/*
 * Gives typed access to the views of the activity_performance_review_detail layout: two
 * RecyclerViews, a SwipeRefreshLayout, a title and two text views. inflate builds the layout and
 * hands its root to bind. bind looks the six children up in order and constructs the binding only
 * when all are found, throwing at the first gap.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityPerformanceReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mRecyclerView and titleList are separate RecyclerView instances, bound through different ids
   * from different R classes.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final RecyclerView titleList;

  private ActivityPerformanceReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView nameTv, @NonNull TextView roleNameTv,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.roleNameTv = roleNameTv;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView does the attaching only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityPerformanceReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_performance_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves id at the failing view. If
    // roleName_tv is missing, the four earlier lookups pass and id is R.id.roleName_tv.
    missingId: {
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

      // name_tv resolves through the other package's R, while roleName_tv and title_list below use
      // this module's R.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roleName_tv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPerformanceReviewDetailBinding((LinearLayout) rootView, mRecyclerView,
          mSwipeRefreshLayout, mTitleLayout, nameTv, roleNameTv, titleList);
    }
    // The missing id becomes its package:type/entry name, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
