/*
 * Looks up the widgets of the activity_inventory_management layout and holds them as typed, final
 * fields. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required view by id
 * in a fixed order. bind then builds the object through the private constructor, or throws with
 * the name of the first id it could not find.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

/**
 * Instances are created only by bind through the private constructor, so every public field holds
 * a view that was found under the root.
 */
public final class ActivityInventoryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCompanyTv;

  @NonNull
  public final TextView btnStorehouseTv;

  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText remarkTv;

  private ActivityInventoryManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompanyTv, @NonNull TextView btnStorehouseTv,
      @NonNull NodeButtonLayoutBinding buttonLayout, @NonNull EditText codeTv,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText remarkTv) {
    this.rootView = rootView;
    this.btnCompanyTv = btnCompanyTv;
    this.btnStorehouseTv = btnStorehouseTv;
    this.buttonLayout = buttonLayout;
    this.codeTv = codeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_inventory_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was missing; the checks stop at that first miss.
    missingId: {
      id = R.id.btn_company_tv;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      TextView btnCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyTv == null) {
        break missingId;
      }

      id = R.id.btn_storehouse_tv;
      TextView btnStorehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnStorehouseTv == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from it
      // surfaces before code_tv and the later ids are checked.
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      id = R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      EditText remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      return new ActivityInventoryManagementBinding((LinearLayout) rootView, btnCompanyTv,
          btnStorehouseTv, binding_buttonLayout, codeTv, linearLayout, mTitleLayout, remarkTv);
    }
    // Example: if btn_company_tv, btn_storehouse_tv and button_layout exist but code_tv does not,
    // id still holds R.id.code_tv and the message ends with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
