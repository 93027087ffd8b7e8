/*
 * Binds the item_show_pic_layout layout, a FrameLayout root containing an ImageView and a nested
 * FrameLayout, to typed fields. The inflate overloads produce the tree, and bind resolves both
 * ids, returning the binding or throwing for the first id not found.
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

public final class ItemShowPicLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout videoImg;

  private ItemShowPicLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout videoImg) {
    this.rootView = rootView;
    this.img = img;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns this layout's root rather than the parent. The
    // parent only informs layout params unless attachToParent adds the root to it, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves id at the first missing view;
    // with img absent, video_img is never searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_img;
      FrameLayout videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException even
      // when both children were found.
      return new ItemShowPicLayoutBinding((FrameLayout) rootView, img, videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
