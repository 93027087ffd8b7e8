/*
 * Binds one selectable row: a LinearLayout root containing a CheckBox, a FrameLayout and a
 * TextView. The inflate overloads inflate the layout and forward the root to bind. bind locates
 * the three children in order, throws a NullPointerException naming the first missing ID, and
 * otherwise casts the root and builds the binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEquipmentInspectionAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox newInspectionAbnormalCheckImg;

  @NonNull
  public final FrameLayout newInspectionAbnormalCheckLayout;

  @NonNull
  public final TextView newInspectionAbnormalCheckName;

  private ItemEquipmentInspectionAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox newInspectionAbnormalCheckImg,
      @NonNull FrameLayout newInspectionAbnormalCheckLayout,
      @NonNull TextView newInspectionAbnormalCheckName) {
    this.rootView = rootView;
    this.newInspectionAbnormalCheckImg = newInspectionAbnormalCheckImg;
    this.newInspectionAbnormalCheckLayout = newInspectionAbnormalCheckLayout;
    this.newInspectionAbnormalCheckName = newInspectionAbnormalCheckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false. Adding it to
    // parent afterwards has the effect of attachToRoot true but keeps that return value for bind.
    View root = inflater.inflate(R.layout.item_equipment_inspection_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentInspectionAbnormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_inspection_abnormal_check_img;
      CheckBox newInspectionAbnormalCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckImg == null) {
        break missingId;
      }

      // Unlike itemLayout in ItemDuplicateLayoutBinding, this FrameLayout is a separate child
      // found by its own ID, so a missing one is reported like any other view.
      id = R.id.new_inspection_abnormal_check_layout;
      FrameLayout newInspectionAbnormalCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckLayout == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_check_name;
      TextView newInspectionAbnormalCheckName = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckName == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type shows up as a ClassCastException only after all
      // three children were found.
      return new ItemEquipmentInspectionAbnormalBinding((LinearLayout) rootView,
          newInspectionAbnormalCheckImg, newInspectionAbnormalCheckLayout,
          newInspectionAbnormalCheckName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
