/*
 * Binds the activity_scan_inspection_point layout: a LinearLayout root holding a CustomTitle and a
 * RecyclerView. inflate creates the tree and bind resolves both children by ID, constructing the
 * binding only when both are present and otherwise throwing a NullPointerException that names the
 * first one missing.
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

public final class ActivityScanInspectionPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerMorePoint;

  private ActivityScanInspectionPointBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView recyclerMorePoint) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerMorePoint = recyclerMorePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanInspectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanInspectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still using parent for layout params; the root
    // is added to parent below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_inspection_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanInspectionPointBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor; because id is set before each search, it names the failed
    // view, e.g. recycler_more_point when only the list is absent.
    missingId: {
      // Both IDs in this method come from com.czt.saas.R, not this module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_more_point;
      RecyclerView recyclerMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMorePoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanInspectionPointBinding((LinearLayout) rootView, mTitleLayout,
          recyclerMorePoint);
    }
    // The resource name makes the exception name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
