/*
 * Holds the views of bottom_two_button_layout: a LinearLayout root with a left and a right
 * TextView. The two inflate overloads build the tree from the app resource and pass it to bind.
 * bind resolves tvBottomLeft and then tvBottomRight, and returns the holder only when both exist.
 * llTwoButtonLayout and rootView are the same root object, so a change made through either one
 * affects the same view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 底部两个按钮布局
 *
 */
public final class BottomTwoButtonLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llTwoButtonLayout;

  @androidx.annotation.NonNull
  public final TextView tvBottomLeft;

  @androidx.annotation.NonNull
  public final TextView tvBottomRight;

  private BottomTwoButtonLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llTwoButtonLayout,
      @androidx.annotation.NonNull TextView tvBottomLeft,
      @androidx.annotation.NonNull TextView tvBottomRight) {
    this.rootView = rootView;
    this.llTwoButtonLayout = llTwoButtonLayout;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BottomTwoButtonLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomTwoButtonLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.taldarex.wuye.R, while bind searches for ids from com.czt.saas.R.
    // The two have to agree on the id values the layout assigns.
    View root = inflater.inflate(R.layout.bottom_two_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomTwoButtonLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast is unchecked: a root of any other type throws ClassCastException here, before
      // any id is tried.
      LinearLayout llTwoButtonLayout = (LinearLayout) rootView;
      id = com.czt.saas.R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      return new BottomTwoButtonLayoutBinding((LinearLayout) rootView, llTwoButtonLayout,
          tvBottomLeft, tvBottomRight);
    }
    // Reached only through a break, with id holding the last id tried. For example, a layout that
    // lacks tv_bottom_right produces a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
