/*
 * Binds the quality_item_project_name_line layout, a LinearLayout row with a key-point image, a
 * project name and a project title. bind finds the image, takes the root itself as the row field,
 * then finds the name and the title. The first absent view stops it with an exception naming that
 * view, so a built binding holds all four. inflate builds the row and passes it to bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityItemProjectNameLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualityKeyPoint;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout qualityItemProjectName;

  @NonNull
  public final TextView tvQualityProjectName;

  @NonNull
  public final TextView tvQualityProjectTitle;

  private QualityItemProjectNameLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQualityKeyPoint, @NonNull LinearLayout qualityItemProjectName,
      @NonNull TextView tvQualityProjectName, @NonNull TextView tvQualityProjectTitle) {
    this.rootView = rootView;
    this.ivQualityKeyPoint = ivQualityKeyPoint;
    this.qualityItemProjectName = qualityItemProjectName;
    this.tvQualityProjectName = tvQualityProjectName;
    this.tvQualityProjectTitle = tvQualityProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemProjectNameLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemProjectNameLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the row's layout params here. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.quality_item_project_name_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemProjectNameLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Order matters for the error: a missing image is reported even if the name and title are also
    // missing, because the block breaks at the first null.
    missingId: {
      id = com.czt.saas.R.id.iv_quality_key_point;
      ImageView ivQualityKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityKeyPoint == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still holds the image id at this point, though this
      // step can never break.
      LinearLayout qualityItemProjectName = (LinearLayout) rootView;

      id = com.czt.saas.R.id.tv_quality_project_name;
      TextView tvQualityProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProjectName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_project_title;
      TextView tvQualityProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProjectTitle == null) {
        break missingId;
      }

      return new QualityItemProjectNameLineBinding((LinearLayout) rootView, ivQualityKeyPoint,
          qualityItemProjectName, tvQualityProjectName, tvQualityProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
