/*
 * Binds the file_img ImageView and the file_name TextView of the item_accessory_file layout to
 * fields, under a LinearLayout root. inflate creates the view tree and passes it to bind, which
 * either finds both children or throws, naming the missing id.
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

/**
 * This binding looks up R.id.file_name, while the add layout's binding looks up R.id.file_name_tv,
 * so a tree from one layout cannot be bound by the other class.
 */
public final class ItemAccessoryFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  private ItemAccessoryFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImg,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileImg = fileImg;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so the same checks apply however the view was created.
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      // This lookup is reached only after file_img was found; if file_name is missing, id already
      // holds its value for the error message.
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new ItemAccessoryFileBinding((LinearLayout) rootView, fileImg, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
