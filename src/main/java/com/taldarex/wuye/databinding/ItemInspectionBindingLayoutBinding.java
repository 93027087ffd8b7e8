/*
 * Binds item_inspection_binding_layout, a LinearLayout row with two text views and three image
 * views, to typed fields. Both inflate overloads end in bind. bind resolves the five ids in
 * declaration order with one null check each. The first miss stops the search, and the stored id
 * becomes the exception message. All five ids here come from this module's R class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemInspectionBindingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup for this field uses R.id.inspection_loaction_tv, so the layout id must keep that
   * exact spelling.
   */
  @NonNull
  public final TextView inspectionLoactionTv;

  @NonNull
  public final TextView inspectionNameTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView taldarexInspectionAddressCode;

  @NonNull
  public final ImageView taldarexInspectionAddressRightImage;

  private ItemInspectionBindingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionLoactionTv, @NonNull TextView inspectionNameTv,
      @NonNull ImageView ivIcon, @NonNull ImageView taldarexInspectionAddressCode,
      @NonNull ImageView taldarexInspectionAddressRightImage) {
    this.rootView = rootView;
    this.inspectionLoactionTv = inspectionLoactionTv;
    this.inspectionNameTv = inspectionNameTv;
    this.ivIcon = ivIcon;
    this.taldarexInspectionAddressCode = taldarexInspectionAddressCode;
    this.taldarexInspectionAddressRightImage = taldarexInspectionAddressRightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspection_binding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionBindingLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order. If both iv_icon and the right image were missing, the message
    // would name iv_icon, since its check comes first.
    missingId: {
      id = R.id.inspection_loaction_tv;
      TextView inspectionLoactionTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLoactionTv == null) {
        break missingId;
      }

      id = R.id.inspection_name_tv;
      TextView inspectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionNameTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.taldarex_inspection_address_code;
      ImageView taldarexInspectionAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (taldarexInspectionAddressCode == null) {
        break missingId;
      }

      id = R.id.taldarex_inspection_address_right_image;
      ImageView taldarexInspectionAddressRightImage = ViewBindings.findChildViewById(rootView, id);
      if (taldarexInspectionAddressRightImage == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root type in the layout; the constructor only
      // stores the six references.
      return new ItemInspectionBindingLayoutBinding((LinearLayout) rootView, inspectionLoactionTv,
          inspectionNameTv, ivIcon, taldarexInspectionAddressCode, taldarexInspectionAddressRightImage);
    }
    // Reached only through a break, so id always holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
