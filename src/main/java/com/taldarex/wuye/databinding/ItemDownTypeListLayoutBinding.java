/*
 * Binds a LinearLayout row that wraps a single CheckBox found by ID. inflate creates the row from
 * its layout, and bind looks up the CheckBox. bind returns a holder of the root and the CheckBox,
 * or throws with the ID's resource name if the CheckBox is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDownTypeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Private, so instances come only from bind after the CheckBox has been found.
   */
  private ItemDownTypeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment follows as a separate step. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_down_type_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownTypeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      // The result is cast to CheckBox, so a view of another type under this ID throws
      // ClassCastException instead of the missing-ID error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDownTypeListLayoutBinding((LinearLayout) rootView, checkBox);
    }
    // Reached only when check_box was not found, so id holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
