/*
 * Binds the views of one tree-item row: the inflate overloads build the view tree from the
 * item_tree_single_layout resource and pass its root to bind. bind looks up each required child by
 * ID and wraps them in an immutable holder. Callers then reach the text view, the divider view and
 * the arrow icon through public final fields, and the root through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTreeSingleLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentTv;

  public final View lineView;

  public final ImageView rightArrowIcon;

  private ItemTreeSingleLayoutBinding(LinearLayout rootView, TextView contentTv, View lineView,
      ImageView rightArrowIcon) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTreeSingleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTreeSingleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent so it can size the root with the parent's layout params, but it
    // never attaches the root itself. Attachment, when asked for, happens on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTreeSingleLayoutBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id always holds the ID being checked, so after a break it names the first missing view. For
    // example, if content_tv and line_view are found but right_arrow_icon is not, the message
    // reports right_arrow_icon.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even when every child exists.
      return new ItemTreeSingleLayoutBinding((LinearLayout) rootView, contentTv, lineView,
          rightArrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
