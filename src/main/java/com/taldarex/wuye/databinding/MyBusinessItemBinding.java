/*
 * Binds my_business_item, a FrameLayout root with two required TextViews. bind finds them by id
 * and stores them, and the inflate overloads route through bind. A missing view stops construction
 * with a NullPointerException naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class MyBusinessItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView myBusinessTv;

  @NonNull
  public final TextView untyingBtn;

  private MyBusinessItemBinding(@NonNull FrameLayout rootView, @NonNull TextView myBusinessTv,
      @NonNull TextView untyingBtn) {
    this.rootView = rootView;
    this.myBusinessTv = myBusinessTv;
    this.untyingBtn = untyingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBusinessItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // my_business_tv is tried first, so if both views are missing, only my_business_tv is
    // reported.
    missingId: {
      id = R.id.my_business_tv;
      TextView myBusinessTv = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessTv == null) {
        break missingId;
      }

      id = R.id.untying_btn;
      TextView untyingBtn = ViewBindings.findChildViewById(rootView, id);
      if (untyingBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MyBusinessItemBinding((FrameLayout) rootView, myBusinessTv, untyingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
