/*
 * Binds the two ImageViews of item_accessory_picture_add_layout to fields over a FrameLayout root,
 * so both getRoot and the cast in bind use FrameLayout. inflate produces the view tree, and bind
 * checks picture_img and then take_photo_delete, throwing on the first one that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Both fields are set once by the private constructor and point at views inside rootView.
 */
public final class ItemAccessoryPictureAddLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final ImageView takePhotoDelete;

  private ItemAccessoryPictureAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pictureImg, @NonNull ImageView takePhotoDelete) {
    this.rootView = rootView;
    this.pictureImg = pictureImg;
    this.takePhotoDelete = takePhotoDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryPictureAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryPictureAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so that the call returns the inflated root,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_accessory_picture_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryPictureAddLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.picture_img;
      ImageView pictureImg = ViewBindings.findChildViewById(rootView, id);
      if (pictureImg == null) {
        break missingId;
      }

      // This view is checked second, so when both views are missing the message names picture_img
      // and not this id.
      id = R.id.take_photo_delete;
      ImageView takePhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemAccessoryPictureAddLayoutBinding((FrameLayout) rootView, pictureImg,
          takePhotoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
