/*
 * Wraps the RecyclerView with id picture_recyclerview from item_accessory_picture_layout, under a
 * LinearLayout root, so a caller can reach the list without an id lookup. inflate inflates the
 * layout without attaching it, adds the root to parent only when asked, and then passes the root
 * to bind. bind throws if the list is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemAccessoryPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureRecyclerview;

  private ItemAccessoryPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pictureRecyclerview) {
    this.rootView = rootView;
    this.pictureRecyclerview = pictureRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_picture_layout, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps root pointing at the layout itself, which bind
      // requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryPictureLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Unlike the file list binding, this id comes from this package's own R class.
      id = R.id.picture_recyclerview;
      RecyclerView pictureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ItemAccessoryPictureLayoutBinding((LinearLayout) rootView, pictureRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
