/*
 * Binds the activity_quality_rectify layout, a LinearLayout root holding a FrameLayout, a title
 * bar and three TextViews, to typed final fields. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves the five children in declared order and returns a binding only
 * when all are present. Otherwise it throws, naming the first id it could not find. Callers then
 * reach the project name, edit and save views through the binding's fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQualityRectifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView tvQualityChangeEdit;

  @NonNull
  public final TextView tvQualityChangeProjectName;

  @NonNull
  public final TextView tvQualityChangeSave;

  private ActivityQualityRectifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView tvQualityChangeEdit, @NonNull TextView tvQualityChangeProjectName,
      @NonNull TextView tvQualityChangeSave) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.tvQualityChangeEdit = tvQualityChangeEdit;
    this.tvQualityChangeProjectName = tvQualityChangeProjectName;
    this.tvQualityChangeSave = tvQualityChangeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root instead of the parent; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_quality_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityRectifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // This id is read from this module's R while the four after it come from com.czt.saas.R;
      // whichever lookup fails first determines the id in the message.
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

      id = com.czt.saas.R.id.tv_quality_change_edit;
      TextView tvQualityChangeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeEdit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_project_name;
      TextView tvQualityChangeProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeProjectName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_save;
      TextView tvQualityChangeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeSave == null) {
        break missingId;
      }

      // The three TextViews share a type, so their argument order must match the constructor or
      // the edit, name and save views would be bound to each other's fields without a compile
      // error.
      return new ActivityQualityRectifyBinding((LinearLayout) rootView, linearLayout, mTitleLayout,
          tvQualityChangeEdit, tvQualityChangeProjectName, tvQualityChangeSave);
    }
    // Only reached after a break. For example, with tv_quality_change_save missing, the four
    // earlier lookups succeed and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
