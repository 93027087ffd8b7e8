/*
 * Binds the item_house_inspection_bill_layout layout, a ConstraintLayout root with eight required
 * TextViews, two of them named leftButton and rightButton. inflate builds the tree, and bind looks
 * up each child in field order. It returns a binding only when all eight exist; otherwise it
 * throws with the name of the first id not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Every child here is a TextView, so the compiler cannot catch an argument mix-up between bind and
 * the constructor; the order of the nine constructor parameters has to match the fields exactly.
 */
public final class ItemHouseInspectionBillLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final TextView houseTypeNameTv;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView timeTv;

  private ItemHouseInspectionBillLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView houseNameTv, @NonNull TextView houseTypeNameTv,
      @NonNull TextView leftButton, @NonNull TextView projectNameTv, @NonNull TextView rightButton,
      @NonNull TextView textView39, @NonNull TextView textView41, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.houseNameTv = houseNameTv;
    this.houseTypeNameTv = houseTypeNameTv;
    this.leftButton = leftButton;
    this.projectNameTv = projectNameTv;
    this.rightButton = rightButton;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so true with a null parent
    // fails at addView after the layout has already been inflated.
    View root = inflater.inflate(R.layout.item_house_inspection_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionBillLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id, searches the descendants of rootView and breaks on null; for example,
      // with house_name_tv present and left_button missing, id holds left_button when the block is
      // left, and the message names it.
      id = com.czt.saas.R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.house_type_name_tv;
      TextView houseTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeNameTv == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of the wrong type that has all eight
      // children still throws ClassCastException here.
      return new ItemHouseInspectionBillLayoutBinding((ConstraintLayout) rootView, houseNameTv,
          houseTypeNameTv, leftButton, projectNameTv, rightButton, textView39, textView41, timeTv);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text,
    // instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
