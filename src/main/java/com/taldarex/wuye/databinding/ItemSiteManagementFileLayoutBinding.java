/*
 * Wraps the views of the item_site_management_file_layout resource so callers can reach them
 * through typed fields instead of repeated lookups. inflate builds the view tree from the resource
 * and hands its root to bind. bind finds two ImageView children and uses the FrameLayout root
 * itself as the third reference, then stores everything in final fields. A layout that lacks
 * either child produces a NullPointerException naming the missing id.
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

public final class ItemSiteManagementFileLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout mFragmentLayout;

  @NonNull
  public final ImageView playImage;

  private ItemSiteManagementFileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout mFragmentLayout,
      @NonNull ImageView playImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mFragmentLayout = mFragmentLayout;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteManagementFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteManagementFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but passing parent still lets it create fitting layout
    // params for the root. Attaching is done by hand below so that bind receives the layout's own
    // root rather than the parent. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_site_management_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteManagementFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if imageView is found but play_image is not, id holds R.id.play_image and the
    // message reports that resource name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed because mFragmentLayout is the root itself. A layout whose root is not
      // a FrameLayout fails here with ClassCastException.
      FrameLayout mFragmentLayout = (FrameLayout) rootView;

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, R.id.play_image);
      if (playImage == null) {
        break missingId;
      }

      return new ItemSiteManagementFileLayoutBinding((FrameLayout) rootView, imageView,
          mFragmentLayout, playImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
