/*
 * Binds the item_quality_check_package layout: the root LinearLayout, one AutoLinefeedView and
 * seven TextViews become final fields. Inflating through either overload ends in bind, which also
 * accepts a view inflated elsewhere. bind resolves the eight ids in order and constructs the
 * binding only when every one is found. Otherwise it throws with the name of the first absent id.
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
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ItemQualityCheckPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the custom widget type, so the view under auto_line_project_view must be an
   * AutoLinefeedView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoLinefeedView autoLineProjectView;

  @NonNull
  public final TextView lastGenerateDtTv;

  @NonNull
  public final TextView tvCheckPackageCreate;

  @NonNull
  public final TextView tvCheckPackageTurn;

  @NonNull
  public final TextView tvCheckPageCompaney;

  @NonNull
  public final TextView tvCheckPageLastProjects;

  @NonNull
  public final TextView tvCheckPageName;

  @NonNull
  public final TextView tvCheckPageTime;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ItemQualityCheckPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView autoLineProjectView, @NonNull TextView lastGenerateDtTv,
      @NonNull TextView tvCheckPackageCreate, @NonNull TextView tvCheckPackageTurn,
      @NonNull TextView tvCheckPageCompaney, @NonNull TextView tvCheckPageLastProjects,
      @NonNull TextView tvCheckPageName, @NonNull TextView tvCheckPageTime) {
    this.rootView = rootView;
    this.autoLineProjectView = autoLineProjectView;
    this.lastGenerateDtTv = lastGenerateDtTv;
    this.tvCheckPackageCreate = tvCheckPackageCreate;
    this.tvCheckPackageTurn = tvCheckPackageTurn;
    this.tvCheckPageCompaney = tvCheckPageCompaney;
    this.tvCheckPageLastProjects = tvCheckPageLastProjects;
    this.tvCheckPageName = tvCheckPageName;
    this.tvCheckPageTime = tvCheckPageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCheckPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCheckPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params. Attachment stays off, so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_quality_check_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCheckPackageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.auto_line_project_view;
      // A null result means no view under the root has this id. Because checks run in this order,
      // a missing auto_line_project_view is reported before any absent TextView.
      AutoLinefeedView autoLineProjectView = ViewBindings.findChildViewById(rootView, id);
      if (autoLineProjectView == null) {
        break missingId;
      }

      id = R.id.lastGenerateDt_tv;
      TextView lastGenerateDtTv = ViewBindings.findChildViewById(rootView, id);
      if (lastGenerateDtTv == null) {
        break missingId;
      }

      id = R.id.tv_check_package_create;
      TextView tvCheckPackageCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPackageCreate == null) {
        break missingId;
      }

      id = R.id.tv_check_package_turn;
      TextView tvCheckPackageTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPackageTurn == null) {
        break missingId;
      }

      id = R.id.tv_check_page_companey;
      TextView tvCheckPageCompaney = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPageCompaney == null) {
        break missingId;
      }

      id = R.id.tv_check_page_last_projects;
      TextView tvCheckPageLastProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPageLastProjects == null) {
        break missingId;
      }

      id = R.id.tv_check_page_name;
      TextView tvCheckPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPageName == null) {
        break missingId;
      }

      id = R.id.tv_check_page_time;
      TextView tvCheckPageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPageTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must still be a LinearLayout for this cast.
      return new ItemQualityCheckPackageBinding((LinearLayout) rootView, autoLineProjectView,
          lastGenerateDtTv, tvCheckPackageCreate, tvCheckPackageTurn, tvCheckPageCompaney,
          tvCheckPageLastProjects, tvCheckPageName, tvCheckPageTime);
    }
    // Names the id of the lookup that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
