/*
 * Holds references to the inspection point binding screen: a LinearLayout root, a CustomTitle
 * header and two TextViews, one for location binding and one for point binding. inflate inflates
 * the layout and defers to bind. bind finds the three children by id in a fixed order and
 * constructs the object, or throws NullPointerException naming the first id not found. Callers
 * cannot construct it directly, since the constructor is private.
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

public final class ActivityInspectionPointBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this id may be any TextView subclass, such as a Button,
   * without the assignment in bind failing.
   */
  @NonNull
  public final TextView btnLocationBinding;

  @NonNull
  public final TextView btnPointBinding;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityInspectionPointBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLocationBinding, @NonNull TextView btnPointBinding,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.btnLocationBinding = btnLocationBinding;
    this.btnPointBinding = btnPointBinding;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionPointBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionPointBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspection_point_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionPointBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_location_binding;
      TextView btnLocationBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationBinding == null) {
        break missingId;
      }

      id = R.id.btn_point_binding;
      TextView btnPointBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnPointBinding == null) {
        break missingId;
      }

      // The header id is taken from a different R class than the two buttons. Both are plain ints
      // at runtime, and the lookup treats them alike.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      return new ActivityInspectionPointBindingBinding((LinearLayout) rootView, btnLocationBinding,
          btnPointBinding, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
