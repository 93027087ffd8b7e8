/*
 * Wraps the inspection map screen layout in an object holding its map view and CustomTitle. The
 * inflate overloads feed their freshly inflated root into bind. bind finds both children, map
 * first, and either builds the object or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityNewInspectionLookMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A maps2d MapView. Binding only fetches it; nothing in this class forwards lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityNewInspectionLookMapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView bmapView, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInspectionLookMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInspectionLookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_inspection_look_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInspectionLookMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map ID is from the app's own R class and the title ID from another package's. If both
      // views are missing, only bmapView is reported, because the search stops at the first
      // failure.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityNewInspectionLookMapBinding((LinearLayout) rootView, bmapView,
          mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
