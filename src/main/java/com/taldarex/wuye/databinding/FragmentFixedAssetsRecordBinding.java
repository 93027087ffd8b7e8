/*
 * Binds the fixed-assets record layout to final typed fields: a FrameLayout root holding a
 * RecyclerView and a SwipeRefreshLayout. It follows the same flow as the inventory binding but
 * inflates R.layout.fragment_fixed_assets_record. inflate creates the view tree unattached and
 * adds it to the parent if asked. bind then resolves both children before calling the private
 * constructor; if a child is missing, it throws with that ID's name instead.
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

public final class FragmentFixedAssetsRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFixedAssetsRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance that bind received, already typed so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentFixedAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets it supply layout params, and the returned view
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fixed_assets_record, parent, false);
    if (attachToParent) {
      // Throws here if parent is null and attachToParent is true, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedAssetsRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // IDs are read from com.czt.saas.R though the layout is com.taldarex.wuye.R.layout; the two
      // must agree or every lookup returns null.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentFixedAssetsRecordBinding((FrameLayout) rootView, mRecyclerView,
          swipeRefreshLayout);
    }
    // id still holds whichever lookup failed, mRecyclerView or swipeRefreshLayout, because each is
    // assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
