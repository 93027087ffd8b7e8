/*
 * Binds the house-inspection rectify picture layout, whose root is an EqualWidthFrameLayout
 * holding one ImageView. inflate loads the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds the image under the root and either returns the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.EqualWidthFrameLayout;

public final class ItemPicHouseInspectionRectifyLayoutBinding implements ViewBinding {
  @NonNull
  private final EqualWidthFrameLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemPicHouseInspectionRectifyLayoutBinding(@NonNull EqualWidthFrameLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public EqualWidthFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicHouseInspectionRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicHouseInspectionRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params; attaching is left to the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic_house_inspection_rectify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicHouseInspectionRectifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block exits only when img is absent, so the error can name only
    // that id.
    missingId: {
      id = R.id.img;
      // The search runs over the root's descendants, so the root itself cannot satisfy this id.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not an EqualWidthFrameLayout.
      return new ItemPicHouseInspectionRectifyLayoutBinding((EqualWidthFrameLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
