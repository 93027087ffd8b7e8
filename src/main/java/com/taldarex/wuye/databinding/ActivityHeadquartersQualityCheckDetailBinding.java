/*
 * Gives typed, non-null access to the views of the quality check detail layout: a card, a finish
 * button, a frame, a title, a swipe-refresh container and a list. Both inflate methods inflate the
 * layout and pass its root to bind. bind checks six descendants in a fixed order. The binding
 * exists only if all six are found, and the first absent one ends the lookup with an exception.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Holds references only. It adds no listeners and keeps no state beyond the views found by bind.
 */
public final class ActivityHeadquartersQualityCheckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnRectify;

  @NonNull
  public final Button checkBtnFinish;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefreshDetail;

  @NonNull
  public final RecyclerView recyclerProjectCheckDetail;

  /**
   * Reached only from bind, after every view has been found, so none of these fields can be null.
   */
  private ActivityHeadquartersQualityCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnRectify, @NonNull Button checkBtnFinish,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout qualityCheckSwipeRefreshDetail,
      @NonNull RecyclerView recyclerProjectCheckDetail) {
    this.rootView = rootView;
    this.btnRectify = btnRectify;
    this.checkBtnFinish = checkBtnFinish;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.qualityCheckSwipeRefreshDetail = qualityCheckSwipeRefreshDetail;
    this.recyclerProjectCheckDetail = recyclerProjectCheckDetail;
  }

  /**
   * Returns the LinearLayout that bind was given. Its type is narrowed from View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only shapes the root's layout
    // parameters. Attaching happens separately below and calls addView on the parent, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_headquarters_quality_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadquartersQualityCheckDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run in order, and any null one breaks out of this block before the return. For
    // example, if only check_btn_finish is missing, the btn_rectify lookup succeeds, the second
    // lookup breaks out, and id still holds check_btn_finish for the message.
    missingId: {
      id = com.czt.saas.R.id.btn_rectify;
      CardView btnRectify = ViewBindings.findChildViewById(rootView, id);
      if (btnRectify == null) {
        break missingId;
      }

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

      // The cast runs only after all six lookups succeed. A root of another type therefore fails
      // with ClassCastException only when no child view is missing.
      return new ActivityHeadquartersQualityCheckDetailBinding((LinearLayout) rootView, btnRectify,
          checkBtnFinish, linearLayout, mTitleLayout, qualityCheckSwipeRefreshDetail,
          recyclerProjectCheckDetail);
    }
    // The numeric id is resolved to its resource name, so the exception names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
