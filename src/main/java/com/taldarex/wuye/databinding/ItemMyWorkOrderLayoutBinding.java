/*
 * Binds a work order row whose root is a LinearLayout, holding a number text and a type name text
 * as final fields. Both inflate overloads pass the row root to bind, which creates the object only
 * after finding both views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMyWorkOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView typeNameTv;

  private ItemMyWorkOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row gets no layout params from a parent here, since none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not parent, because attachToRoot is false; the optional attach follows
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_work_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so if num_tv is found but type_name_tv is not, the message
    // names type_name_tv.
    missingId: {
      id = com.czt.saas.R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      return new ItemMyWorkOrderLayoutBinding((LinearLayout) rootView, numTv, typeNameTv);
    }
    // Reached only through a break, with id holding the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
