/*
 * Holds the image and name views of the operation item layout, whose root is a LinearLayout.
 * Inflating through either inflate method, or binding an existing view, goes through bind. bind
 * needs both children present and otherwise throws with the missing id's resource name.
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

public final class ItemWorkOrderOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTv;

  private ItemWorkOrderOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root, which bind needs, rather than the
    // parent. The view is attached by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_work_order_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this app's R, so the layout must use
      // that same id for the lookup to succeed.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemWorkOrderOperationLayoutBinding((LinearLayout) rootView, imageView, nameTv);
    }
    // Reached only after a break. Because imageView is checked first, a missing image leaves id as
    // R.id.imageView even if name_tv is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
