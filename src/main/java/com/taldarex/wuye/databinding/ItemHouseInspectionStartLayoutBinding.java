/*
 * Binds the item_house_inspection_start_layout layout, a FrameLayout root with the TextViews
 * btnOpen and roomTypeNameTv. The one-argument inflate delegates with no parent, and the other
 * inflates and optionally attaches. Both pass the root to bind, which checks each child and either
 * returns the binding or throws, naming the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * getRoot returns the FrameLayout given to bind, and the two fields are set once, so a binding
 * stays tied to the view tree it was created from.
 */
public final class ItemHouseInspectionStartLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView roomTypeNameTv;

  private ItemHouseInspectionStartLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOpen, @NonNull TextView roomTypeNameTv) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.roomTypeNameTv = roomTypeNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_inspection_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionStartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_open is looked up first, so when both children are missing the exception names
      // btn_open.
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.roomTypeName_tv;
      TextView roomTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNameTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so the caller must pass a FrameLayout
      // root.
      return new ItemHouseInspectionStartLayoutBinding((FrameLayout) rootView, btnOpen,
          roomTypeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
