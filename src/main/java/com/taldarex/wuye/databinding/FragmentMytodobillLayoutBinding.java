/*
 * Binds the fragment_mytodobill_layout layout, a FrameLayout root, to ten typed child views, among
 * them TextViews, LinearLayouts, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks the children up one by one in a fixed
 * order and constructs the binding only after all ten are found. A missing child aborts bind with
 * an exception naming that child's id, so a constructed binding never holds a null field.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class FragmentMytodobillLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries btn_supervise in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View btnSupervise;

  @NonNull
  public final TextView dispatchCountTv;

  @NonNull
  public final LinearLayout dispatchLayout;

  @NonNull
  public final LinearLayout filterStatusLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView processingCountTv;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final TextView receiveCountTv;

  @NonNull
  public final LinearLayout receiveLayout;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   */
  private FragmentMytodobillLayoutBinding(@NonNull FrameLayout rootView, @NonNull View btnSupervise,
      @NonNull TextView dispatchCountTv, @NonNull LinearLayout dispatchLayout,
      @NonNull LinearLayout filterStatusLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull TextView processingCountTv,
      @NonNull LinearLayout processingLayout, @NonNull TextView receiveCountTv,
      @NonNull LinearLayout receiveLayout) {
    this.rootView = rootView;
    this.btnSupervise = btnSupervise;
    this.dispatchCountTv = dispatchCountTv;
    this.dispatchLayout = dispatchLayout;
    this.filterStatusLayout = filterStatusLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.processingCountTv = processingCountTv;
    this.processingLayout = processingLayout;
    this.receiveCountTv = receiveCountTv;
    this.receiveLayout = receiveLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytodobillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMytodobillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params for that
    // parent. Attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_mytodobill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMytodobillLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go in this order and stop at the first miss. If dispatch_count_tv and receive_layout
    // were both absent, only dispatch_count_tv would be reported.
    missingId: {
      id = R.id.btn_supervise;
      View btnSupervise = ViewBindings.findChildViewById(rootView, id);
      if (btnSupervise == null) {
        break missingId;
      }

      id = R.id.dispatch_count_tv;
      // The generic lookup casts at assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of reaching the null check.
      TextView dispatchCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCountTv == null) {
        break missingId;
      }

      id = R.id.dispatch_layout;
      LinearLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.filter_status_layout;
      LinearLayout filterStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusLayout == null) {
        break missingId;
      }

      // This id and the next are read from com.czt.saas.R, while the other lookups use this
      // package's R.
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

      id = R.id.processing_count_tv;
      TextView processingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (processingCountTv == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.receive_count_tv;
      TextView receiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCountTv == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach this point. The root itself is only cast to
      // FrameLayout, never looked up.
      return new FragmentMytodobillLayoutBinding((FrameLayout) rootView, btnSupervise,
          dispatchCountTv, dispatchLayout, filterStatusLayout, mRecyclerView, mSwipeRefreshLayout,
          processingCountTv, processingLayout, receiveCountTv, receiveLayout);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
