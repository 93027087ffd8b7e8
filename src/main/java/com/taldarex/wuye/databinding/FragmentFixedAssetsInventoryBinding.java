/*
 * Gives typed access to the fixed-assets inventory layout: a FrameLayout root with a RecyclerView
 * and a SwipeRefreshLayout. inflate builds R.layout.fragment_fixed_assets_inventory without
 * attaching it, adds it to the parent on request, and then calls bind. bind looks up both children
 * and creates the instance through the private constructor. A missing child stops construction
 * with an exception that names its ID.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentFixedAssetsInventoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFixedAssetsInventoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedAssetsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedAssetsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind casts to
    // FrameLayout; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fixed_assets_inventory, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedAssetsInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Child IDs come from com.czt.saas.R while the layout comes from com.taldarex.wuye.R; both
      // must refer to the same ID values for the lookups to succeed.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // This lookup runs only after mRecyclerView was found, so a failure here reports the ID of
      // swipeRefreshLayout.
      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException at this cast.
      return new FragmentFixedAssetsInventoryBinding((FrameLayout) rootView, mRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
