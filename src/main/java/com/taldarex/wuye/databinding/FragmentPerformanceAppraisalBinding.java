/*
 * Wraps the fragment_performance_appraisal layout: a LinearLayout root with a SwipeRefreshLayout
 * and two RecyclerViews, performanceList and titleList. inflate builds the tree and calls bind,
 * which finds the three children in a fixed order and either returns a binding holding all of them
 * or throws naming the first one absent.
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

public final class FragmentPerformanceAppraisalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Both lists share the RecyclerView type, so only their ids tell them apart; swapping the ids
   * would still compile and bind.
   */
  @NonNull
  public final RecyclerView performanceList;

  @NonNull
  public final RecyclerView titleList;

  private FragmentPerformanceAppraisalBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView performanceList,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.performanceList = performanceList;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentPerformanceAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_performance_appraisal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceAppraisalBinding bind(@NonNull View rootView) {
    int id;
    // The swipe layout is checked first; if it and a list are both missing, only the swipe
    // layout's id reaches the message, because the block exits at the first failure.
    missingId: {
      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.performance_list;
      RecyclerView performanceList = ViewBindings.findChildViewById(rootView, id);
      if (performanceList == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      return new FragmentPerformanceAppraisalBinding((LinearLayout) rootView, mSwipeRefreshLayout,
          performanceList, titleList);
    }
    // id at this point is always the lookup that just returned null, since each assignment
    // precedes its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
