/*
 * Wraps the abnormal-inspection screen layout in an object with its CustomTitle and event list,
 * plus a second reference to the root. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the two children and builds the object, or throws a NullPointerException
 * naming the first missing one.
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

public final class ActivityNewInspectionAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout activityNewInspectionAbnormal;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView newInspectionAbnormalEventRecycler;

  private ActivityNewInspectionAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNewInspectionAbnormal, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView newInspectionAbnormalEventRecycler) {
    this.rootView = rootView;
    this.activityNewInspectionAbnormal = activityNewInspectionAbnormal;
    this.mTitleLayout = mTitleLayout;
    this.newInspectionAbnormalEventRecycler = newInspectionAbnormalEventRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Adding the root to it happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_inspection_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInspectionAbnormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it never triggers the missing-ID
      // path. A root that is not a LinearLayout throws ClassCastException here, before any child
      // is searched.
      LinearLayout activityNewInspectionAbnormal = (LinearLayout) rootView;

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_event_recycler;
      RecyclerView newInspectionAbnormalEventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalEventRecycler == null) {
        break missingId;
      }

      return new ActivityNewInspectionAbnormalBinding((LinearLayout) rootView,
          activityNewInspectionAbnormal, mTitleLayout, newInspectionAbnormalEventRecycler);
    }
    // Only reached after a break, when id holds the ID of the child that came back null, such as
    // the event recycler if the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
