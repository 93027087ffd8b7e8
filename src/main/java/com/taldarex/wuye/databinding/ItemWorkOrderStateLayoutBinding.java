/*
 * Binds the five children of the work order state item, whose root is a FrameLayout: three line
 * views, a status icon and a status text. Inflation through either inflate method ends in bind.
 * bind looks each child up by id in order and returns a binding only when all five are found.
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

public final class ItemWorkOrderStateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineRightTwo;

  /**
   * Held as a plain View rather than an image type, so any kind of view carrying this id fits.
   */
  @NonNull
  public final View statusIcon;

  @NonNull
  public final TextView statusTv;

  private ItemWorkOrderStateLayoutBinding(@NonNull FrameLayout rootView, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull View lineRightTwo, @NonNull View statusIcon,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineRightTwo = lineRightTwo;
    this.statusIcon = statusIcon;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, which bind expects. When
    // attachToParent is true the view is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_work_order_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_right_two;
      View lineRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineRightTwo == null) {
        break missingId;
      }

      id = R.id.status_icon;
      View statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Unlike the other four ids, this one comes from another package's R class, so the layout
      // must use that exact id.
      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemWorkOrderStateLayoutBinding((FrameLayout) rootView, lineLeft, lineRight,
          lineRightTwo, statusIcon, statusTv);
    }
    // Example: if line_right_two is absent, line_left and line_right pass and id is
    // R.id.line_right_two, so the exception names it. status_icon and status_tv are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
