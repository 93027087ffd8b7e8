/*
 * Wraps the new_photograph_layout layout, whose root view is itself an ImageView, so the single
 * exposed view and the root are the same object. Callers either inflate the layout, which ends in
 * bind, or call bind on a view they already hold.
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

public final class NewPhotographLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView addNewPicture;

  private NewPhotographLayoutBinding(@NonNull ImageView rootView,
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
  public static NewPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, with attaching turned off. Attaching
    // happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_photograph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhotographLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is cast directly, so a root that is not an ImageView
    // throws ClassCastException, and addNewPicture and getRoot() return one view.
    ImageView addNewPicture = (ImageView) rootView;

    return new NewPhotographLayoutBinding((ImageView) rootView, addNewPicture);
  }
}
