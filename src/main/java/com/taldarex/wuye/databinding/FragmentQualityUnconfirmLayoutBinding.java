/*
 * Binds the fragment_quality_unconfirm_layout, a LinearLayout root holding a LinearLayout, a
 * TextView, a CheckBox, a SwipeRefreshLayout and a RecyclerView. inflate builds the tree and calls
 * bind, which finds the five children by ids from a separate R class in a fixed order. The binding
 * is returned only when every lookup succeeds; the first missing view aborts bind with an
 * exception carrying that view's resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentQualityUnconfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a button, so the view at btn_check_all must be a LinearLayout or
   * subclass; otherwise assigning the lookup's result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCheckAll;

  /**
   * Held as a TextView; the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Kept apart from btnCheckAll, so the container and the check box inside the layout are two
   * distinct references.
   */
  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final SwipeRefreshLayout qualityChangeSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerQualityChangeState;

  private FragmentQualityUnconfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckAll, @NonNull TextView btnConfirm,
      @NonNull CheckBox checkBoxAll, @NonNull SwipeRefreshLayout qualityChangeSwipeRefresh,
      @NonNull RecyclerView recyclerQualityChangeState) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.btnConfirm = btnConfirm;
    this.checkBoxAll = checkBoxAll;
    this.qualityChangeSwipeRefresh = qualityChangeSwipeRefresh;
    this.recyclerQualityChangeState = recyclerQualityChangeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityUnconfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityUnconfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout
    // parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_quality_unconfirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityUnconfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that lookup; if only check_box_all is
    // missing, the two button lookups succeed and the message names check_box_all.
    missingId: {
      id = com.czt.saas.R.id.btn_check_all;
      LinearLayout btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.check_box_all;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_change_swipe_refresh;
      SwipeRefreshLayout qualityChangeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (qualityChangeSwipeRefresh == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_quality_change_state;
      RecyclerView recyclerQualityChangeState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQualityChangeState == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found, so a wrong root type
      // surfaces here rather than as a missing view.
      return new FragmentQualityUnconfirmLayoutBinding((LinearLayout) rootView, btnCheckAll,
          btnConfirm, checkBoxAll, qualityChangeSwipeRefresh, recyclerQualityChangeState);
    }
    // The name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
