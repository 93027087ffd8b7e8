/*
 * Binds the renovation inspection scan layout, a LinearLayout root with a FrameLayout, a
 * RecyclerView and a CustomTitle, into final typed fields. Both inflate overloads end in bind.
 * bind checks the three ids in order and either returns a new instance or throws, naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationInspectionScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The list view of this screen; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityRenovationInspectionScanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovationInspectionScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationInspectionScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; a true attachToParent with a null
    // parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_renovation_inspection_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenovationInspectionScanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept in id.
    int id;
    // The order frameLayout, mRecyclerView, mTitle_layout decides which id is reported: with both
    // mRecyclerView and mTitle_layout absent, the second check breaks and the message ends in
    // id/mRecyclerView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ActivityRenovationInspectionScanBinding((LinearLayout) rootView, frameLayout,
          mRecyclerView, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
