/*
 * Binds the item_select_tenant_layout layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. inflate builds the tree and passes it to bind. bind looks up both ids
 * in order and either returns the binding or throws, naming the missing one.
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

public final class ItemSelectTenantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final TextView tenantNameTv;

  private ItemSelectTenantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedImg, @NonNull TextView tenantNameTv) {
    this.rootView = rootView;
    this.checkedImg = checkedImg;
    this.tenantNameTv = tenantNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTenantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTenantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout root for bind.
    // Attaching, when asked, happens afterwards via addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_tenant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTenantLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if checked_img is
    // absent, tenant_name_tv is never looked up.
    missingId: {
      id = R.id.checked_img;
      ImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
      if (checkedImg == null) {
        break missingId;
      }

      id = R.id.tenant_name_tv;
      TextView tenantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameTv == null) {
        break missingId;
      }

      return new ItemSelectTenantLayoutBinding((LinearLayout) rootView, checkedImg, tenantNameTv);
    }
    // The int id is turned into its package:type/entry resource name, so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
