/*
 * Wraps the equipment-select layout, whose root FrameLayout is also its only bound view. No child
 * lookup happens, so getRoot and equipmentTypeLayout return the same object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ActivityEquipmentSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout equipmentTypeLayout;

  private ActivityEquipmentSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout equipmentTypeLayout) {
    this.rootView = rootView;
    this.equipmentTypeLayout = equipmentTypeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equipment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentSelectBinding bind(@NonNull View rootView) {
    // Because bind makes no ID lookups here, this check is the only guard against a null view. It
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, cast to FrameLayout. This throws ClassCastException if the
    // layout's root is some other view type.
    FrameLayout equipmentTypeLayout = (FrameLayout) rootView;

    return new ActivityEquipmentSelectBinding((FrameLayout) rootView, equipmentTypeLayout);
  }
}
