/*
 * Binds the quality supervise list layout. bind looks up a frame, a title view, a swipe-refresh
 * container and the list it wraps, then builds the holder only when all four exist. inflate
 * inflates the layout and delegates to bind. A missing view throws a NullPointerException that
 * names the first missing id in lookup order.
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

/**
 * The fields are final and public, apart from the root, which is exposed only through getRoot.
 */
public final class ActivityQualitySuperviseListBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * 刷新控件
   */
  @NonNull
  public final SwipeRefreshLayout qualitySuperviseSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewSupervise;

  /**
   * This constructor is private, so every instance comes from bind after all four lookups succeed.
   */
  private ActivityQualitySuperviseListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout qualitySuperviseSwipeRefresh,
      @NonNull RecyclerView recyclerViewSupervise) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.qualitySuperviseSwipeRefresh = qualitySuperviseSwipeRefresh;
    this.recyclerViewSupervise = recyclerViewSupervise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualitySuperviseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityQualitySuperviseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_quality_supervise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualitySuperviseListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null, so later views are not searched once one is missing.
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // This id and the next come from a different R class than linearLayout does. The exception
      // message still names them through getResourceName.
      id = com.czt.saas.R.id.quality_supervise_swipe_refresh;
      SwipeRefreshLayout qualitySuperviseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (qualitySuperviseSwipeRefresh == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_view_supervise;
      RecyclerView recyclerViewSupervise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupervise == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityQualitySuperviseListBinding((LinearLayout) rootView, linearLayout,
          mTitleLayout, qualitySuperviseSwipeRefresh, recyclerViewSupervise);
    }
    // id is the value set just before the failed lookup. For example, if the refresh container is
    // found but the list is not, recycler_view_supervise is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
