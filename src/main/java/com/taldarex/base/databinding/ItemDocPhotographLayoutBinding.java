/*
 * Binds item_doc_photograph_layout, whose root is a SquareFrameLayout, to its delete button, image
 * view and video FrameLayout. inflate creates the tree and delegates to bind, which checks each
 * child and either returns a complete binding or throws. getRoot returns the SquareFrameLayout
 * type, so callers need no cast.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;
import com.taldarex.base.doc.widget.SquareFrameLayout;

public final class ItemDocPhotographLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout videoImg;

  private ItemDocPhotographLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView img, @NonNull FrameLayout videoImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.img = img;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_photograph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocPhotographLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit. A null result breaks out with id still set to the view
    // just searched, and that id is turned into a resource name for the message.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      // rootView must be a SquareFrameLayout; its type is not checked before this cast, so a
      // layout with another root type fails here.
      return new ItemDocPhotographLayoutBinding((SquareFrameLayout) rootView, btnDelete, img,
          videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
