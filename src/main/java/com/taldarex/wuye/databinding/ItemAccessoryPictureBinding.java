/*
 * Binds the single picture_img ImageView of item_accessory_picture under a LinearLayout root.
 * Either inflate overload ends in bind, which returns a binding if the view is found and otherwise
 * throws with the view's resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * The only state is two final view references.
 */
public final class ItemAccessoryPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pictureImg;

  private ItemAccessoryPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pictureImg) {
    this.rootView = rootView;
    this.pictureImg = pictureImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_picture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryPictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Because there is a single lookup, a break here always reports picture_img.
    missingId: {
      id = R.id.picture_img;
      ImageView pictureImg = ViewBindings.findChildViewById(rootView, id);
      if (pictureImg == null) {
        break missingId;
      }

      // This line is reached only when picture_img was found, so pictureImg is non-null.
      return new ItemAccessoryPictureBinding((LinearLayout) rootView, pictureImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
