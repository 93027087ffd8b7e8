/*
 * Wraps the activity_entering_warehouse_bill layout: inflate builds the tree and hands its root to
 * bind, which checks four required children in order and builds the binding only when all exist.
 * The child under search_filter_layout is not stored as a view but converted into a
 * NodeSearchFilterLayoutBinding, so callers reach that included layout's views through a nested
 * binding object. A missing child ends bind with a NullPointerException naming its id.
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

public final class ActivityEnteringWarehouseBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A binding rather than a view; it was built from the child found under search_filter_layout.
   */
  @NonNull
  public final NodeSearchFilterLayoutBinding searchFilterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityEnteringWarehouseBillBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEnteringWarehouseBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteringWarehouseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_entering_warehouse_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteringWarehouseBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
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
      // Kept as a plain View here and handed to the nested binding's bind below.
      View searchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      NodeSearchFilterLayoutBinding binding_searchFilterLayout = NodeSearchFilterLayoutBinding.bind(searchFilterLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityEnteringWarehouseBillBinding((LinearLayout) rootView, linearLayout,
          mRecyclerView, binding_searchFilterLayout, swipeRefreshLayout);
    }
    // Example: with swipeRefreshLayout absent and the earlier lookups passed, id holds
    // R.id.swipeRefreshLayout at the break and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
