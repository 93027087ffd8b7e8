/*
 * Binds more_work_grid_item: a RelativeLayout root holding three required ImageViews that bind
 * finds by id and stores. The inflate overloads build the tree and always end in bind. An instance
 * exists only if all three views were found; otherwise bind throws a NullPointerException that
 * names the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class MoreWorkGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView moreWorkImageItem;

  @NonNull
  public final ImageView takePhotoDelete;

  private MoreWorkGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ImageView moreWorkImageItem, @NonNull ImageView takePhotoDelete) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.moreWorkImageItem = moreWorkImageItem;
    this.takePhotoDelete = takePhotoDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWorkGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, which matters when the item is
    // later placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWorkGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only informs layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.more_work_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWorkGridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checked as ivVideo, then more_work_image_item, then take_photo_delete. If ivVideo is found
    // but more_work_image_item is not, that second id is the one reported.
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.more_work_image_item;
      ImageView moreWorkImageItem = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkImageItem == null) {
        break missingId;
      }

      id = R.id.take_photo_delete;
      ImageView takePhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MoreWorkGridItemBinding((RelativeLayout) rootView, ivVideo, moreWorkImageItem,
          takePhotoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
