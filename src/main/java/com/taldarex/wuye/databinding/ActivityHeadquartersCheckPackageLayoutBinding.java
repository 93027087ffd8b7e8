/*
 * Binds the headquarters check list screen: the layout is inflated, then bind looks up a finish
 * button, a FrameLayout container, the title, a SwipeRefreshLayout and a RecyclerView before
 * building the object. All IDs except the container's come from the shared R class. Any view not
 * found stops bind with a NullPointerException naming its ID, so every field of a returned binding
 * is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 总部检查列表
 */

public final class ActivityHeadquartersCheckPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkBtnFinish;

  /**
   * The view with ID linearLayout is declared as a FrameLayout, and the lookup casts to that, so
   * the layout must give this ID a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefreshDetail;

  @NonNull
  public final RecyclerView recyclerProjectCheckDetail;

  /**
   * Private: bind is the only path in, and it calls this only after all five views are found.
   */
  private ActivityHeadquartersCheckPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkBtnFinish, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull SwipeRefreshLayout qualityCheckSwipeRefreshDetail,
      @NonNull RecyclerView recyclerProjectCheckDetail) {
    this.rootView = rootView;
    this.checkBtnFinish = checkBtnFinish;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.qualityCheckSwipeRefreshDetail = qualityCheckSwipeRefreshDetail;
    this.recyclerProjectCheckDetail = recyclerProjectCheckDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadquartersCheckPackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadquartersCheckPackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The add is done by hand below, so a true
    // attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.activity_headquarters_check_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadquartersCheckPackageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null with id still holding that view's ID. For example, if the
    // swipe-refresh view is missing, the first three lookups succeed and id holds
    // quality_check_swipe_refresh_detail, so the RecyclerView is never looked up.
    missingId: {
      id = com.czt.saas.R.id.check_btn_finish;
      Button checkBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnFinish == null) {
        break missingId;
      }

      // This ID comes from this module's R, the only one in the method that does.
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

      id = com.czt.saas.R.id.quality_check_swipe_refresh_detail;
      SwipeRefreshLayout qualityCheckSwipeRefreshDetail = ViewBindings.findChildViewById(rootView, id);
      if (qualityCheckSwipeRefreshDetail == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_project_check_detail;
      RecyclerView recyclerProjectCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProjectCheckDetail == null) {
        break missingId;
      }

      return new ActivityHeadquartersCheckPackageLayoutBinding((LinearLayout) rootView,
          checkBtnFinish, linearLayout, mTitleLayout, qualityCheckSwipeRefreshDetail,
          recyclerProjectCheckDetail);
    }
    // getResourceName gives the "package:type/entry" form of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
