/*
 * Gives typed access to a single-button grid cell: a LinearLayout root holding one Button. inflate
 * creates the tree, and bind returns a binding only when the button is found, otherwise throwing
 * with its id's name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItemGridContent;

  private ItemGridBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemGridContent) {
    this.rootView = rootView;
    this.btnItemGridContent = btnItemGridContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // With only one required view, any failure here means btn_item_grid_content is missing, and
      // the message always names that id.
      id = R.id.btn_item_grid_content;
      Button btnItemGridContent = ViewBindings.findChildViewById(rootView, id);
      if (btnItemGridContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGridBinding((LinearLayout) rootView, btnItemGridContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
