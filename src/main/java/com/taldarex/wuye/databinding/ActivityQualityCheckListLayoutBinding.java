/*
 * Gives typed access to the quality check list layout: a LinearLayout root holding a FrameLayout,
 * a CustomTitle, a SwipeRefreshLayout and a RecyclerView. inflate inflates the layout and passes
 * the root to bind, which looks each child up by id and either throws naming the first absent one
 * or builds the binding.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQualityCheckListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, matching the cast bind applies to the view with R.id.linearLayout.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerProjectCheck;

  private ActivityQualityCheckListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout qualityCheckSwipeRefresh, @NonNull RecyclerView recyclerProjectCheck) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.qualityCheckSwipeRefresh = qualityCheckSwipeRefresh;
    this.recyclerProjectCheck = recyclerProjectCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, the addView below does it and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_quality_check_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityCheckListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This and the next two ids come from a second R class named by full path; only linearLayout
      // uses this module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_check_swipe_refresh;
      SwipeRefreshLayout qualityCheckSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (qualityCheckSwipeRefresh == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_project_check;
      RecyclerView recyclerProjectCheck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProjectCheck == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityQualityCheckListLayoutBinding((LinearLayout) rootView, linearLayout,
          mTitleLayout, qualityCheckSwipeRefresh, recyclerProjectCheck);
    }
    // A break leaves the missing view's id in id, so getResourceName names that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
