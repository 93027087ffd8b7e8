/*
 * Binds the three child views of item_accessory_file_add_layout, two ImageViews and a TextView
 * under a LinearLayout root. Callers can use either inflate overload or pass an existing root to
 * bind. Both paths end in bind, which fails fast if any of the three views is absent.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class ItemAccessoryFileAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileNameTv;

  private ItemAccessoryFileAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView fileImg, @NonNull TextView fileNameTv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.fileImg = fileImg;
    this.fileNameTv = fileNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryFileAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryFileAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_file_add_layout, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating with false, means the binding's root is the new
      // layout and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryFileAddLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order btn_delete, file_img, file_name_tv; the first one that returns null
    // ends the block, and its id is reported below.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, so every public field is non-null.
      return new ItemAccessoryFileAddLayoutBinding((LinearLayout) rootView, btnDelete, fileImg,
          fileNameTv);
    }
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
