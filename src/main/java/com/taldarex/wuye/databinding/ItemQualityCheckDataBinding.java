/*
 * Binds the item_quality_check_data layout to typed fields: the root LinearLayout, one nested
 * LinearLayout and five TextViews. Inflation through either inflate overload always ends in bind.
 * bind resolves the six ids in a fixed order and constructs the holder only once each one is
 * found, so a returned binding never carries a null view.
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

import com.taldarex.wuye.R;

public final class ItemQualityCheckDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qualityItemProjectName;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final TextView tvQualityCheckPackageName;

  @NonNull
  public final TextView tvQualityCompanyName;

  @NonNull
  public final TextView tvQualityProjectName;

  @NonNull
  public final TextView tvQualityProjectTitle;

  /**
   * Reached only from bind, once every child lookup has succeeded.
   */
  private ItemQualityCheckDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qualityItemProjectName, @NonNull TextView receiveBtn,
      @NonNull TextView tvQualityCheckPackageName, @NonNull TextView tvQualityCompanyName,
      @NonNull TextView tvQualityProjectName, @NonNull TextView tvQualityProjectTitle) {
    this.rootView = rootView;
    this.qualityItemProjectName = qualityItemProjectName;
    this.receiveBtn = receiveBtn;
    this.tvQualityCheckPackageName = tvQualityCheckPackageName;
    this.tvQualityCompanyName = tvQualityCompanyName;
    this.tvQualityProjectName = tvQualityProjectName;
    this.tvQualityProjectTitle = tvQualityProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCheckDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it. False keeps the returned
    // view as the inflated root, so bind sees the layout rather than the container.
    View root = inflater.inflate(R.layout.item_quality_check_data, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCheckDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.quality_item_project_name;
      // Null here means no descendant of the root carries this id. The first absent id in this
      // order is the only one reported.
      LinearLayout qualityItemProjectName = ViewBindings.findChildViewById(rootView, id);
      if (qualityItemProjectName == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      TextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_quality_check_package_name;
      TextView tvQualityCheckPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckPackageName == null) {
        break missingId;
      }

      id = R.id.tv_quality_company_name;
      TextView tvQualityCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_quality_project_name;
      TextView tvQualityProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProjectName == null) {
        break missingId;
      }

      id = R.id.tv_quality_project_title;
      TextView tvQualityProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProjectTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new ItemQualityCheckDataBinding((LinearLayout) rootView, qualityItemProjectName,
          receiveBtn, tvQualityCheckPackageName, tvQualityCompanyName, tvQualityProjectName,
          tvQualityProjectTitle);
    }
    // The id still holds the failed lookup, so its resource name identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
