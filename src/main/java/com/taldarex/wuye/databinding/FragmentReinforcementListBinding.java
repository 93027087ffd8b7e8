/*
 * Binds the fragment_reinforcement_list layout to a RecyclerView and a SwipeRefreshLayout. inflate
 * creates the views from the layout, then bind finds the two children below the root and builds
 * the binding, or throws if either id is absent. The layout id is read from this package's R,
 * while both view ids are read from com.czt.saas.R. The finished object exposes the views as final
 * fields.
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

public final class FragmentReinforcementListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentReinforcementListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReinforcementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReinforcementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reinforcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReinforcementListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Both ids are checked in order, and a break leaves id at the failing one: with mRecyclerView
    // present and swipeRefreshLayout absent, the thrown message names swipeRefreshLayout.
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

      return new FragmentReinforcementListBinding((LinearLayout) rootView, mRecyclerView,
          swipeRefreshLayout);
    }
    // The exception carries the resource name of the first missing view rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
