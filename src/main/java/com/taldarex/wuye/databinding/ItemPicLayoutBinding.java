/*
 * Binds a layout whose root is itself an ImageView, so no child lookup is needed. inflate loads
 * the layout, optionally adds it to a parent, and passes the root to bind. bind casts the root and
 * stores it twice, as rootView and as img.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ItemPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemPicLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutBinding bind(@NonNull View rootView) {
    // Null is the only failure checked here; a non-null root of another view class fails the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView img = (ImageView) rootView;

    // rootView and img refer to the same view object, so changes made through either field show in
    // both.
    return new ItemPicLayoutBinding((ImageView) rootView, img);
  }
}
