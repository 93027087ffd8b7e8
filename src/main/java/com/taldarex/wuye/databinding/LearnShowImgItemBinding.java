/*
 * Wraps the learn_show_img_item layout, whose root is one ImageView. bind exposes that root both
 * through getRoot and as learnShowImg, with no lookups by ID.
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

public final class LearnShowImgItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView learnShowImg;

  private LearnShowImgItemBinding(@NonNull ImageView rootView, @NonNull ImageView learnShowImg) {
    this.rootView = rootView;
    this.learnShowImg = learnShowImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnShowImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnShowImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ImageView root itself, which bind casts; attaching requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.learn_show_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnShowImgItemBinding bind(@NonNull View rootView) {
    // Null is the only input rejected with its own message; a root that is not an ImageView throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView learnShowImg = (ImageView) rootView;

    return new LearnShowImgItemBinding((ImageView) rootView, learnShowImg);
  }
}
