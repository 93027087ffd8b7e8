/*
 * Binds activity_inventory_bill to typed references for a frame container, a RecyclerView, a
 * swipe-refresh container and an included search-filter section. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the four children in order and wraps the included
 * section in a NodeSearchFilterLayoutBinding. The first child not found ends binding with a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityInventoryBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A nested binding over the included section, not the included View itself.
   */
  @NonNull
  public final NodeSearchFilterLayoutBinding searchFilterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityInventoryBillBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInventoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBillBinding bind(@NonNull View rootView) {
    int id;
    // At a break, id is the id just searched for. Example: if linearLayout and mRecyclerView are
    // found but search_filter_layout is not, that id is reported.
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

      id = R.id.search_filter_layout;
      // Finding the include as a View first lets a missing include be reported under its own id.
      View searchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }
      // NodeSearchFilterLayoutBinding.bind resolves the included subtree. An exception from it
      // propagates before swipeRefreshLayout is looked up.
      NodeSearchFilterLayoutBinding binding_searchFilterLayout = NodeSearchFilterLayoutBinding.bind(searchFilterLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityInventoryBillBinding((LinearLayout) rootView, linearLayout, mRecyclerView,
          binding_searchFilterLayout, swipeRefreshLayout);
    }
    // Reached only by break, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
