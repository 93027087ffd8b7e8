/*
 * Binds the fragment_scan_inspection_task layout to a RecyclerView and a SwipeRefreshLayout under
 * a LinearLayout root. inflate turns the layout into views and passes the root to bind. bind finds
 * both children by id, from com.czt.saas.R, and builds the binding, or throws naming the first
 * child it cannot find. The object only exposes the two views and the root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentScanInspectionTaskBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentScanInspectionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanInspectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so adding it to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanInspectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params but attachment happens only through the
    // addView below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_inspection_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanInspectionTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing mRecyclerView breaks out at once with id set to it, so swipeRefreshLayout is
    // checked only after the list is found; the message always names exactly one view.
    missingId: {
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

      return new FragmentScanInspectionTaskBinding((LinearLayout) rootView, mRecyclerView,
          swipeRefreshLayout);
    }
    // getResourceName yields the package:type/entry string of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
