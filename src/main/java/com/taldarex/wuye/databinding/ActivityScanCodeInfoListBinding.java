/*
 * Binds the activity_scan_code_info_list layout: a LinearLayout root with a CustomTitle and a
 * RecyclerView. The inflate overloads inflate the layout and defer to bind, which finds each child
 * by ID and only builds the binding when both exist, otherwise throwing with the missing view's
 * name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityScanCodeInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityScanCodeInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params; the addView below attaches instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeInfoListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID that was searched last, which is the one that failed.
    missingId: {
      // This ID comes from com.czt.saas.R, while recyclerView uses this module's R; both must
      // resolve to children of this root.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanCodeInfoListBinding((LinearLayout) rootView, mTitleLayout,
          recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
