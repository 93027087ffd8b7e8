/*
 * Binds activity_goods_in_stock_list_layout to typed references for a filter image, an inner
 * LinearLayout, a RecyclerView, a swipe-refresh container and an included scan-search section. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each child by id and
 * wraps the included section in its own NodeScanSearchLayoutBinding. A child missing from the tree
 * stops binding with a NullPointerException that names that id.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ActivityGoodsInStockListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a nested binding rather than a View, so callers reach the included section's children
   * through it.
   */
  @NonNull
  public final NodeScanSearchLayoutBinding scanSearchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityGoodsInStockListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFilter, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull NodeScanSearchLayoutBinding scanSearchLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.scanSearchLayout = scanSearchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInStockListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInStockListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root rather than parent.
    // Attaching happens below only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_goods_in_stock_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInStockListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Whichever id was assigned last before a break is the one reported. Example: if btn_filter
    // and linearLayout exist but mRecyclerView does not, the message names mRecyclerView.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.scan_search_layout;
      // The included section is first found as a plain View, so a missing include is reported
      // under scan_search_layout before any nested binding is attempted.
      View scanSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanSearchLayout == null) {
        break missingId;
      }
      // Hands the lookups inside the included subtree to NodeScanSearchLayoutBinding.bind. Any
      // exception it raises propagates before swipeRefreshLayout is searched for.
      NodeScanSearchLayoutBinding binding_scanSearchLayout = NodeScanSearchLayoutBinding.bind(scanSearchLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type fails here with ClassCastException.
      return new ActivityGoodsInStockListLayoutBinding((LinearLayout) rootView, btnFilter,
          linearLayout, mRecyclerView, binding_scanSearchLayout, swipeRefreshLayout);
    }
    // Only reached after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
