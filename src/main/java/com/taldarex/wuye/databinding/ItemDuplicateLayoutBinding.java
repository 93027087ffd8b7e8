/*
 * Binds a removable item tile: a FrameLayout root holding a delete ImageView, a name TextView and
 * a user ImageView. Both inflate overloads end in bind. bind looks up the three children in order,
 * throws a NullPointerException naming the first ID not found, and otherwise builds the binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDuplicateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView userImg;

  private ItemDuplicateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteView, @NonNull FrameLayout itemLayout, @NonNull TextView nameTv,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_view;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // itemLayout is not searched for: it is the root view itself cast to FrameLayout, so
      // itemLayout and getRoot() return the same object. A root of another type ends in a
      // ClassCastException here, before the remaining lookups.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemDuplicateLayoutBinding((FrameLayout) rootView, deleteView, itemLayout, nameTv,
          userImg);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
