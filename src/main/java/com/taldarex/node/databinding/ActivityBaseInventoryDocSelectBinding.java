/*
 * Binds the inventory document selection layout: a RecyclerView, a SwipeRefreshLayout, a frame and
 * two included sections, a button bar and a scan search bar. Each include is found as a plain View
 * and wrapped by its own binding's bind, so this class exposes two nested bindings. bind checks
 * the five ids in order and throws, naming the first one missing; otherwise it casts the root to
 * LinearLayout and builds the instance.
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

public final class ActivityBaseInventoryDocSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Nested binding for the include found under R.id.search_layout, built by
   * NodeScanSearchLayoutBinding.bind.
   */
  @NonNull
  public final NodeScanSearchLayoutBinding searchLayout;

  /**
   * The refresh container is only held here; any refresh listener must be set by the code using
   * this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityBaseInventoryDocSelectBinding(@NonNull LinearLayout rootView,
      @NonNull NodeButtonLayoutBinding buttonLayout, @NonNull FrameLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull NodeScanSearchLayoutBinding searchLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInventoryDocSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then attaches with addView when attachToParent is true; that path needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityBaseInventoryDocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_inventory_doc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInventoryDocSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Each failed lookup, whether for a plain view or an include root, breaks here to the throw
    // with id set to the absent view.
    missingId: {
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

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

      id = R.id.search_layout;
      // Fetched as a plain View; the typed nested binding is created on the next line once null is
      // ruled out.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs before the swipeRefreshLayout lookup, so the include is already processed even if
      // that later lookup fails and throws.
      NodeScanSearchLayoutBinding binding_searchLayout = NodeScanSearchLayoutBinding.bind(searchLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their raw root views, so callers reach the
      // included views through buttonLayout and searchLayout.
      return new ActivityBaseInventoryDocSelectBinding((LinearLayout) rootView, binding_buttonLayout,
          linearLayout, mRecyclerView, binding_searchLayout, swipeRefreshLayout);
    }
    // id is the first id in lookup order whose view was null, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
