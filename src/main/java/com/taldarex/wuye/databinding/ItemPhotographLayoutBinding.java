/*
 * Binds the photograph item layout so callers can reach its delete ImageView, main ImageView and
 * video FrameLayout as fields. inflate loads the layout, adds it to a parent only on request, and
 * passes the root to bind. bind finds the three children under the FrameLayout root and throws
 * before construction if any is missing, so a built instance holds no null field.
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

public final class ItemPhotographLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout videoImg;

  private ItemPhotographLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView img, @NonNull FrameLayout videoImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.img = img;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout params here,
    // and the manual add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photograph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotographLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_delete, img, video_img with id updated first each time, so a missing img is
    // reported even when video_img is also absent.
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

      // video_img must resolve to a FrameLayout; any other view class under this id fails with a
      // ClassCastException on assignment.
      id = R.id.video_img;
      FrameLayout videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a FrameLayout, separate from the
      // video_img child.
      return new ItemPhotographLayoutBinding((FrameLayout) rootView, btnDelete, img, videoImg);
    }
    // Resolves the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
