/*
 * Binds the item_house_inspection_start_child_layout layout, a FrameLayout root whose required
 * children are two TextViews, a Switch and a nested FrameLayout. inflate produces the tree, and
 * bind finds the four children in field order and builds the binding. Any missing child stops the
 * process with an exception naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemHouseInspectionStartChildLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnExistRectify;

  @NonNull
  public final Switch btnSwitch;

  /**
   * This FrameLayout is a child found under the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final FrameLayout btnSwitchLayout;

  @NonNull
  public final TextView contentNameTv;

  private ItemHouseInspectionStartChildLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnExistRectify, @NonNull Switch btnSwitch,
      @NonNull FrameLayout btnSwitchLayout, @NonNull TextView contentNameTv) {
    this.rootView = rootView;
    this.btnExistRectify = btnExistRectify;
    this.btnSwitch = btnSwitch;
    this.btnSwitchLayout = btnSwitchLayout;
    this.contentNameTv = contentNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionStartChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionStartChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root; passing false and attaching
    // afterwards means the view is added at most once.
    View root = inflater.inflate(R.layout.item_house_inspection_start_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionStartChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_exist_rectify;
      TextView btnExistRectify = ViewBindings.findChildViewById(rootView, id);
      if (btnExistRectify == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // The view found under this id is returned typed to the variable, so a view of another type
      // with this id fails with ClassCastException instead of the missing-id exception.
      id = R.id.btn_switch_layout;
      FrameLayout btnSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLayout == null) {
        break missingId;
      }

      id = R.id.contentName_tv;
      TextView contentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTv == null) {
        break missingId;
      }

      return new ItemHouseInspectionStartChildLayoutBinding((FrameLayout) rootView,
          btnExistRectify, btnSwitch, btnSwitchLayout, contentNameTv);
    }
    // Only the first missing id is reported: if both btn_switch and contentName_tv are absent, the
    // message names btn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
