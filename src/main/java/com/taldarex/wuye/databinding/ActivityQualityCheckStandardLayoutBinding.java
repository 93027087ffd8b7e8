/*
 * Binds the views of the activity_quality_check_standard_layout layout to typed final fields: a
 * button, a SwipeRefreshLayout and a RecyclerView under a LinearLayout root. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id in a fixed order. It either returns a binding that holds all of them or throws on the first
 * id it cannot find. Callers keep the returned object and reach the views through its public
 * fields and getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityQualityCheckStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkBtnFinish;

  @NonNull
  public final SwipeRefreshLayout qualityCheckSwipeRefreshDetail;

  @NonNull
  public final RecyclerView recyclerProjectCheckDetail;

  private ActivityQualityCheckStandardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkBtnFinish,
      @NonNull SwipeRefreshLayout qualityCheckSwipeRefreshDetail,
      @NonNull RecyclerView recyclerProjectCheckDetail) {
    this.rootView = rootView;
    this.checkBtnFinish = checkBtnFinish;
    this.qualityCheckSwipeRefreshDetail = qualityCheckSwipeRefreshDetail;
    this.recyclerProjectCheckDetail = recyclerProjectCheckDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityCheckStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityCheckStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so it returns the layout root itself rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quality_check_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityCheckStandardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this block past the return, so reaching the code after it
    // means a required view is absent.
    missingId: {
      id = com.czt.saas.R.id.check_btn_finish;
      Button checkBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnFinish == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here even when all three children were found.
      return new ActivityQualityCheckStandardLayoutBinding((LinearLayout) rootView, checkBtnFinish,
          qualityCheckSwipeRefreshDetail, recyclerProjectCheckDetail);
    }
    // Only reached through a break, with id still set to the lookup that failed. For example, if
    // the RecyclerView is absent, the message ends with the resource name of
    // recycler_project_check_detail in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
