/*
 * Binds item_inspection_binding_nfc_layout, a LinearLayout row with three text views and two image
 * views, to final fields. It matches the inspection row binding above, except that a state_tv text
 * view replaces the iv_icon image. inflate creates the tree. bind then checks each id in turn and
 * either builds the binding with every field set or throws, naming the first missing id.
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

public final class ItemInspectionBindingNfcLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionLoactionTv;

  @NonNull
  public final TextView inspectionNameTv;

  @NonNull
  public final ImageView taldarexInspectionAddressCode;

  @NonNull
  public final ImageView taldarexInspectionAddressRightImage;

  /**
   * Looked up last in bind, so it is reported missing only when all four earlier views were found.
   */
  @NonNull
  public final TextView stateTv;

  private ItemInspectionBindingNfcLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionLoactionTv, @NonNull TextView inspectionNameTv,
      @NonNull ImageView taldarexInspectionAddressCode,
      @NonNull ImageView taldarexInspectionAddressRightImage, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.inspectionLoactionTv = inspectionLoactionTv;
    this.inspectionNameTv = inspectionNameTv;
    this.taldarexInspectionAddressCode = taldarexInspectionAddressCode;
    this.taldarexInspectionAddressRightImage = taldarexInspectionAddressRightImage;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionBindingNfcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionBindingNfcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the layout's own
    // top view, which bind needs as its search start.
    View root = inflater.inflate(R.layout.item_inspection_binding_nfc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionBindingNfcLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Five lookups run in order: location text, name text, code image, right image, state text. id
    // is overwritten before each one, so it names the lookup that failed.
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

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // All five children were found. The root is cast to LinearLayout, and another root type
      // would throw ClassCastException.
      return new ItemInspectionBindingNfcLayoutBinding((LinearLayout) rootView, inspectionLoactionTv,
          inspectionNameTv, taldarexInspectionAddressCode, taldarexInspectionAddressRightImage, stateTv
          );
    }
    // For example, a layout without state_tv yields a message ending in id/state_tv, prefixed with
    // the package the resource belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
