/*
 * Collects the activity_check_problem_list views, a CustomTitle, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root, into final fields. inflate creates the tree and
 * hands it to bind. bind fetches the three children in order and builds the binding only when all
 * of them exist; otherwise it throws with the name of the first missing id.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCheckProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCheckProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given a parent's layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even with a parent, which then only supplies layout params; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProblemListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // recyclerView is read from com.taldarex.wuye.R, while the other two ids here are read from
      // com.czt.saas.R.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException even when all
      // three children were found.
      return new ActivityCheckProblemListBinding((LinearLayout) rootView, mTitleLayout, recyclerView,
          swipeRefreshLayout);
    }
    // If the title is absent, id still equals com.czt.saas.R.id.mTitle_layout here, and the other
    // two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
