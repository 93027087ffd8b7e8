/*
 * Holds typed references to the five child views of the item_normal_inspection_contact layout,
 * whose root is a LinearLayout. inflate builds the tree and hands it to bind, which looks up each
 * child by id in a fixed order and either returns a binding or throws naming the first id that was
 * absent. All fields are final and set once, so a binding never changes after bind returns.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemNormalInspectionContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView normalInspectionContactName;

  @NonNull
  public final ImageView normalInspectionContactPhone;

  @NonNull
  public final CheckBox normalInspectionSelectCheckBox;

  @NonNull
  public final TextView signInTv;

  /**
   * Private, so only bind creates instances, after it has confirmed that every view is present.
   */
  private ItemNormalInspectionContactBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull TextView normalInspectionContactName,
      @NonNull ImageView normalInspectionContactPhone,
      @NonNull CheckBox normalInspectionSelectCheckBox, @NonNull TextView signInTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.normalInspectionContactName = normalInspectionContactName;
    this.normalInspectionContactPhone = normalInspectionContactPhone;
    this.normalInspectionSelectCheckBox = normalInspectionSelectCheckBox;
    this.signInTv = signInTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalInspectionContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalInspectionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_normal_inspection_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalInspectionContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping the return
    // and falling through to the throw.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.normal_inspection_contact_name;
      TextView normalInspectionContactName = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionContactName == null) {
        break missingId;
      }

      id = R.id.normal_inspection_contact_phone;
      ImageView normalInspectionContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionContactPhone == null) {
        break missingId;
      }

      id = R.id.normal_inspection_select_check_box;
      CheckBox normalInspectionSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      TextView signInTv = ViewBindings.findChildViewById(rootView, id);
      if (signInTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException even when all five ids are found.
      return new ItemNormalInspectionContactBinding((LinearLayout) rootView, lineView,
          normalInspectionContactName, normalInspectionContactPhone, normalInspectionSelectCheckBox,
          signInTv);
    }
    // Resolves the failed id to its full resource name, so the message reads, for example,
    // "Missing required view with ID: " followed by the package and id/sign_in_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
