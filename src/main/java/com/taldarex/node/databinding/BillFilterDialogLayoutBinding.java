/*
 * Binds a filter dialog layout: a LinearLayout root with an ImageView, two TextViews and a
 * LinearLayout under filter_item_layout. inflate builds R.layout.bill_filter_dialog_layout and
 * passes the root to bind. bind finds the four ids in turn and throws a NullPointerException
 * naming the first missing one, so every field of a returned binding is set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class BillFilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * Exposed as a LinearLayout, so callers can add or remove child views through the ViewGroup
   * methods without a cast.
   */
  @NonNull
  public final LinearLayout filterItemLayout;

  /**
   * Private so that only bind, after checking all four views, creates instances.
   */
  private BillFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout filterItemLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.filterItemLayout = filterItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the parent a layout-params source only. The optional addView then attaches the
    // root, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.bill_filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If btn_reset is missing, btn_close and btn_confirm resolve, id is R.id.btn_reset at the
    // break, and filter_item_layout is never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_item_layout;
      LinearLayout filterItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterItemLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new BillFilterDialogLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnReset, filterItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
