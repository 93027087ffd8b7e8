/*
 * Binds a ConstraintLayout item with an ImageView, three TextViews and a plain View found by ID,
 * and exposes the root a second time as llXb. inflate builds the tree from the layout, and bind
 * fills the holder. If a required child is missing, bind throws with the name of the first one.
 * Only five children are looked up, because llXb is taken from the root without a search.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout llXb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View view;

  /**
   * Private, so every instance is created by bind. There, llXb is passed the same object as
   * rootView.
   */
  private ItemDkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout llXb, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvState, @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.llXb = llXb;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvState = tvState;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached on the next lines if
    // requested. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, tv, tv_address, tv_state, view, and id is set before each one.
    // For example, if iv and tv are found but tv_address is absent, id holds tv_address when
    // control leaves the block.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // llXb is the root itself, so it needs no search and does not change id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout llXb = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is typed as a plain View, so any widget type under this ID is accepted.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemDkBinding((ConstraintLayout) rootView, iv, llXb, tv, tvAddress, tvState, view);
    }
    // Reached only after a failed lookup. It resolves the stored ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
