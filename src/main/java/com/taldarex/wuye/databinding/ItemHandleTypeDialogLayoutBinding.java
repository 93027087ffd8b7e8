/*
 * Binds the item_handle_type_dialog_layout layout, a LinearLayout root with the TextViews timeTv
 * and typeNameTv. inflate creates the view tree and hands its root to bind, which looks up both
 * children in turn and either builds the binding or throws, naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Holds references resolved once in bind, so callers reach the two text views without repeated
 * lookups.
 */
public final class ItemHandleTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeNameTv;

  private ItemHandleTypeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handle_type_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleTypeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a miss, the message names this id; if both
      // views are absent, only time_tv is reported because it is checked first.
      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      return new ItemHandleTypeDialogLayoutBinding((LinearLayout) rootView, timeTv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
