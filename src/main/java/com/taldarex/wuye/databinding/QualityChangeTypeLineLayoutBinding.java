/*
 * Inflates quality_change_type_line_layout and binds its LinearLayout root with one TextView,
 * failing fast in bind when that TextView cannot be found under the root.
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

public final class QualityChangeTypeLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityChangeType;

  /**
   * Private; only bind creates instances, so tvQualityChangeType is never null.
   */
  private QualityChangeTypeLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityChangeType) {
    this.rootView = rootView;
    this.tvQualityChangeType = tvQualityChangeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityChangeTypeLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, leaving layout params to whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityChangeTypeLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the parent shape layout params without adopting
    // the view. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.quality_change_type_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityChangeTypeLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup. Its id comes from another package's class, and its absence sends
      // control to the exception below.
      id = com.czt.saas.R.id.tv_quality_change_type;
      TextView tvQualityChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeType == null) {
        break missingId;
      }

      return new QualityChangeTypeLineLayoutBinding((LinearLayout) rootView, tvQualityChangeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
