/*
 * Binds item_doc_show_layout, a SquareFrameLayout holding an ImageView and a nested
 * SquareFrameLayout, to typed fields. Both inflate overloads end in bind, so every binding handed
 * out has both children present.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;
import com.taldarex.base.doc.widget.SquareFrameLayout;

public final class ItemDocShowLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SquareFrameLayout videoImg;

  private ItemDocShowLayoutBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView img,
      @NonNull SquareFrameLayout videoImg) {
    this.rootView = rootView;
    this.img = img;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching waits for addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.item_doc_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // img is looked up before videoImg. The first null ends the block, and id then names that view
    // in the exception.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_img;
      // The lookup is generic, so assigning the result to a SquareFrameLayout casts the found
      // view; a view of another type with this id fails with a ClassCastException.
      SquareFrameLayout videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      return new ItemDocShowLayoutBinding((SquareFrameLayout) rootView, img, videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
