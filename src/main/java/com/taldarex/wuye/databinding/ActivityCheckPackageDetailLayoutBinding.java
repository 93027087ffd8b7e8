/*
 * Binds the activity_check_package_detail_layout tree: a LinearLayout root holding a finish
 * Button, a FrameLayout under the id linearLayout, a CustomTitle, a SwipeRefreshLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind resolves the five children in
 * a fixed order and builds the binding only when all of them are present; otherwise it throws with
 * the name of the first missing id.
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

public final class ActivityCheckPackageDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkBtnFinish;

  /**
   * Typed FrameLayout, so the view with id linearLayout in this layout must be a FrameLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefreshDetail;

  @NonNull
  public final RecyclerView recyclerProjectCheckDetail;

  private ActivityCheckPackageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkBtnFinish, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout qualityCheckSwipeRefreshDetail,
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
  public static ActivityCheckPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given a parent's layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_check_package_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPackageDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      // Only linearLayout is read from com.taldarex.wuye.R; the four other ids come from
      // com.czt.saas.R, and each must name its view in this layout.
      id = com.czt.saas.R.id.check_btn_finish;
      Button checkBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnFinish == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root; any other root throws ClassCastException after all
      // five lookups succeed.
      return new ActivityCheckPackageDetailLayoutBinding((LinearLayout) rootView, checkBtnFinish,
          linearLayout, mTitleLayout, qualityCheckSwipeRefreshDetail, recyclerProjectCheckDetail);
    }
    // If the swipe refresh layout and the list are both absent, id still holds
    // quality_check_swipe_refresh_detail, the earlier of the two, when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
