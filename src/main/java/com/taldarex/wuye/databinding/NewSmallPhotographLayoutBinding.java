/*
 * Wraps the new_small_photograph_layout layout, whose root is itself an ImageView exposed as
 * addNewPicture. The inflate overloads build the view and hand it to bind, which casts it without
 * searching for children.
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

public final class NewSmallPhotographLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView addNewPicture;

  private NewSmallPhotographLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView addNewPicture) {
    this.rootView = rootView;
    this.addNewPicture = addNewPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSmallPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSmallPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. A true attachToParent adds the view afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.new_small_photograph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSmallPhotographLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is both the binding's root and addNewPicture. A root of any other type fails this
    // cast with ClassCastException.
    ImageView addNewPicture = (ImageView) rootView;

    return new NewSmallPhotographLayoutBinding((ImageView) rootView, addNewPicture);
  }
}
