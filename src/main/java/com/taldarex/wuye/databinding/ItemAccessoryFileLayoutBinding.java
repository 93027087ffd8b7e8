/*
 * Wraps the single RecyclerView of item_accessory_file_layout, under a LinearLayout root, so a
 * caller can reach the list without looking it up by id. bind checks for that one child and throws
 * if it is absent. inflate calls bind after inflating the layout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemAccessoryFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileRecyclerview;

  private ItemAccessoryFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileRecyclerview) {
    this.rootView = rootView;
    this.fileRecyclerview = fileRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller places getRoot() in its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_file_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryFileLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, id can hold nothing but file_recyclerview when the exception below is
    // reached.
    missingId: {
      // This id comes from com.czt.saas.R, not com.taldarex.wuye.R.
      id = com.czt.saas.R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemAccessoryFileLayoutBinding((LinearLayout) rootView, fileRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
