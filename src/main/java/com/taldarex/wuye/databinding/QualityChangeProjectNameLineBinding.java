/*
 * Inflates quality_change_project_name_line and binds its LinearLayout root and the single
 * TextView inside it. bind performs one lookup and either builds the binding or throws a
 * NullPointerException naming the absent id.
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

public final class QualityChangeProjectNameLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityChangeProjectName;

  /**
   * Private; instances come from bind only, after the TextView was found.
   */
  private QualityChangeProjectNameLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityChangeProjectName) {
    this.rootView = rootView;
    this.tvQualityChangeProjectName = tvQualityChangeProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityChangeProjectNameLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityChangeProjectNameLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quality_change_project_name_line, parent, false);
    // The inflater never attaches; addView does it here, so bind still sees the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityChangeProjectNameLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id belongs to a class in another package, so the row's TextView must carry exactly
      // that id.
      id = com.czt.saas.R.id.tv_quality_change_project_name;
      TextView tvQualityChangeProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeProjectName == null) {
        break missingId;
      }

      // The root cast happens last, after the child was found.
      return new QualityChangeProjectNameLineBinding((LinearLayout) rootView,
          tvQualityChangeProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
