/*
 * Binds the description point status layout, a LinearLayout root with one TextView child. The
 * inflate overloads create the view and hand it to bind. bind finds the TextView by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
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

/**
 * 描述点巡检状态
 */
public final class DescriptionPointStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormalInspectionStatus;

  /**
   * Reached only from bind once the child has been found, so both fields are non-null for the
   * binding's lifetime.
   */
  private DescriptionPointStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormalInspectionStatus) {
    this.rootView = rootView;
    this.tvNormalInspectionStatus = tvNormalInspectionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionPointStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionPointStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if requested, is done with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.description_point_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionPointStatusBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This id comes from a different R class than the layout used in inflate. The lookup matches
      // only the int value, so it must equal the id the inflated layout assigns.
      id = com.czt.saas.R.id.tv_normal_inspection_status;
      TextView tvNormalInspectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionStatus == null) {
        break missingId;
      }

      return new DescriptionPointStatusBinding((LinearLayout) rootView,
          tvNormalInspectionStatus);
    }
    // getResourceName turns the int id into a package:type/name string for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
