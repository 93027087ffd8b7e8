/*
 * Binds the inspection point layout, which has a LinearLayout root holding three LinearLayouts,
 * four TextViews and a CustomTitle. bind checks the eight views in field order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Five of the ids come from the separate R class, and three from com.taldarex.wuye.R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityNormalInspectionPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This row and the tvErrorType and tvErrorDescription texts are separate references. Nothing
   * here ties their visibility together, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final LinearLayout llPointError;

  @NonNull
  public final LinearLayout llPointTitle;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView normalInspectionPointName;

  @NonNull
  public final LinearLayout pointSubmitLayout;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvPointCommit;

  /**
   * Only bind calls this, after null-checking all eight views, so every field is non-null for the
   * binding's whole life.
   */
  private ActivityNormalInspectionPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointError, @NonNull LinearLayout llPointTitle,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView normalInspectionPointName,
      @NonNull LinearLayout pointSubmitLayout, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorType, @NonNull TextView tvPointCommit) {
    this.rootView = rootView;
    this.llPointError = llPointError;
    this.llPointTitle = llPointTitle;
    this.mTitleLayout = mTitleLayout;
    this.normalInspectionPointName = normalInspectionPointName;
    this.pointSubmitLayout = pointSubmitLayout;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorType = tvErrorType;
    this.tvPointCommit = tvPointCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalInspectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalInspectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. The third argument is false, so the inflater
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_normal_inspection_point, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalInspectionPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Worked case: if only tv_error_type is missing, six lookups succeed, id is left at
    // tv_error_type, and the thrown message carries that resource's full name.
    missingId: {
      id = R.id.ll_point_error;
      LinearLayout llPointError = ViewBindings.findChildViewById(rootView, id);
      if (llPointError == null) {
        break missingId;
      }

      id = R.id.ll_point_title;
      LinearLayout llPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPointTitle == null) {
        break missingId;
      }

      // Resolved through the separate R class, as are point_submit_layout and the three tv_ ids
      // after it.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_name;
      TextView normalInspectionPointName = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.point_submit_layout;
      LinearLayout pointSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointSubmitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_point_commit;
      TextView tvPointCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCommit == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root is reported as ClassCastException,
      // and only when every child was found.
      return new ActivityNormalInspectionPointBinding((LinearLayout) rootView, llPointError,
          llPointTitle, mTitleLayout, normalInspectionPointName, pointSubmitLayout,
          tvErrorDescription, tvErrorType, tvPointCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
