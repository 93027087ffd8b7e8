/*
 * Holds direct references to the two TextViews of a row that shows a quality type beside its
 * title. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * bind then either builds the holder or throws for the first id it cannot find. The root must be a
 * LinearLayout, because bind casts it without checking.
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

public final class QualityItemProjectQualityTypeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityType;

  @NonNull
  public final TextView tvQualityTypeTitle;

  private QualityItemProjectQualityTypeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityType, @NonNull TextView tvQualityTypeTitle) {
    this.rootView = rootView;
    this.tvQualityType = tvQualityType;
    this.tvQualityTypeTitle = tvQualityTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemProjectQualityTypeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the XML root are not resolved against any
    // container, so whoever adds the view supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemProjectQualityTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own top view. A non-null
    // parent still supplies layout params. Attaching happens on the next lines and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quality_item_project_quality_type_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemProjectQualityTypeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // This id is read from com.czt.saas.R, while the title id comes from this package's R, so
      // each name must exist in its own resource class.
      id = com.czt.saas.R.id.tv_quality_type;
      TextView tvQualityType = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityType == null) {
        break missingId;
      }

      id = R.id.tv_quality_type_title;
      TextView tvQualityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTypeTitle == null) {
        break missingId;
      }

      // Both children are known to exist at this point, so the only failure left is a
      // ClassCastException if the root is not a LinearLayout.
      return new QualityItemProjectQualityTypeLineBinding((LinearLayout) rootView, tvQualityType,
          tvQualityTypeTitle);
    }
    // id still holds the lookup that failed. For example, if only the title view is absent, the
    // type lookup passes, id becomes the title id, and the message names tv_quality_type_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
