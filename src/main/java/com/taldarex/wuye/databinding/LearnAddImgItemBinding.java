/*
 * Wraps one inflated layout with a RelativeLayout root and two ImageViews found beneath it. The
 * inflate overloads inflate the layout and pass the root to bind, which resolves both ids in order
 * and throws a NullPointerException naming the first one absent. getRoot returns the same
 * RelativeLayout the binding was built from.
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

public final class LearnAddImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreWorkImageItem;

  @NonNull
  public final ImageView takePhotoDelete;

  private LearnAddImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreWorkImageItem, @NonNull ImageView takePhotoDelete) {
    this.rootView = rootView;
    this.moreWorkImageItem = moreWorkImageItem;
    this.takePhotoDelete = takePhotoDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAddImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAddImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent's layout params apply without attaching; attaching
    // is done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.learn_add_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAddImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view; if
    // more_work_image_item is absent, take_photo_delete is never searched.
    missingId: {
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

      // The RelativeLayout cast throws ClassCastException if the layout root is another type, even
      // with both images found.
      return new LearnAddImgItemBinding((RelativeLayout) rootView, moreWorkImageItem,
          takePhotoDelete);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
