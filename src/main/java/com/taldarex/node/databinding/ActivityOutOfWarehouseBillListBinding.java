/*
 * Holds the views of the activity_out_of_warehouse_bill_list layout: a FrameLayout, a
 * RecyclerView, a SwipeRefreshLayout and a nested binding for the included search filter layout.
 * Both inflate overloads end in bind. bind resolves each id in order and wraps the include in
 * NodeSearchFilterLayoutBinding before it continues. If any id is missing, bind throws and names
 * that id, so a returned object always has all four fields set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ActivityOutOfWarehouseBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The included layout is found as a bare View under searchFilterLayout and passed to
   * NodeSearchFilterLayoutBinding.bind; callers reach its inner views through this binding.
   */
  @NonNull
  public final NodeSearchFilterLayoutBinding searchFilterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityOutOfWarehouseBillListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull NodeSearchFilterLayoutBinding searchFilterLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.searchFilterLayout = searchFilterLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfWarehouseBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfWarehouseBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than the parent; if
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_out_of_warehouse_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfWarehouseBillListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id tracks the current one, so leaving the block early tells
    // the code below which view was not found.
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

      id = R.id.searchFilterLayout;
      View searchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }
      // The nested bind runs before swipeRefreshLayout is looked up, so an error inside the
      // include is raised even if swipeRefreshLayout is also missing.
      NodeSearchFilterLayoutBinding binding_searchFilterLayout = NodeSearchFilterLayoutBinding.bind(searchFilterLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which keeps the non-null annotations
      // on the fields true.
      return new ActivityOutOfWarehouseBillListBinding((LinearLayout) rootView, linearLayout,
          mRecyclerView, binding_searchFilterLayout, swipeRefreshLayout);
    }
    // Example: a layout that has linearLayout and mRecyclerView but no searchFilterLayout breaks
    // at the third check, and the exception names searchFilterLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
