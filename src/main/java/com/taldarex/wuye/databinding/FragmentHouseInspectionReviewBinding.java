/*
 * Holds typed references to the views of the fragment_house_inspection_review layout: a
 * FrameLayout root, two CardViews, a "next" TextView, a RecyclerView and the SwipeRefreshLayout
 * around it. inflate builds the tree and hands its root to bind. bind resolves the five children
 * by id in a fixed order. It returns a fully populated object only if every lookup succeeds.
 * Otherwise it throws an exception naming the first id missing from the tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentHouseInspectionReviewBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as FrameLayout, the type bind's cast requires of the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnHouseInspection;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView btnNextLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentHouseInspectionReviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView btnHouseInspection, @NonNull TextView btnNext,
      @NonNull CardView btnNextLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.btnHouseInspection = btnHouseInspection;
    this.btnNext = btnNext;
    this.btnNextLayout = btnNextLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseInspectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseInspectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Adding the root to
    // parent is left to the explicit addView call so that bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_house_inspection_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseInspectionReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if btn_next is absent,
    // btn_house_inspection is found, id becomes btn_next, and control jumps past the return to the
    // error path. The lookups for btn_next_layout and the list never run.
    missingId: {
      id = com.czt.saas.R.id.btn_house_inspection;
      CardView btnHouseInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnHouseInspection == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_next_layout;
      CardView btnNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLayout == null) {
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

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentHouseInspectionReviewBinding((FrameLayout) rootView, btnHouseInspection,
          btnNext, btnNextLayout, mRecyclerView, mSwipeRefreshLayout);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
