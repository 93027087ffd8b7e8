/*
 * Wraps the root of the item_tree_multi_check_layout resource and keeps typed references to its
 * check box and three text views. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or hand an already inflated root straight to bind. Because bind
 * resolves every child once, each public field is non-null after construction and can be reused
 * instead of repeated lookups.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.select.R;

public final class ItemTreeMultiCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView underLine;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ItemTreeMultiCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView contentTv, @NonNull TextView signTv,
      @NonNull TextView underLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentTv = contentTv;
    this.signTv = signTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root; inflating with true
    // would return the parent instead, which bind cannot use, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_tree_multi_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.under_line;
      TextView underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTreeMultiCheckLayoutBinding((ConstraintLayout) rootView, checkBox, contentTv,
          signTv, underLine);
    }
    // Reached only through a break, so id still holds the first id that failed, named in
    // package:type/entry form, e.g. com.taldarex.select:id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
