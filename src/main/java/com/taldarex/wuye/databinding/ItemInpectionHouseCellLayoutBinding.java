/*
 * Holds the LinearLayout root of item_inpection_house_cell_layout and its two text views, found by
 * id. inflate creates the tree and hands it to bind, which checks the two ids in order and builds
 * the binding only when both are present.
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

public final class ItemInpectionHouseCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final TextView statusTv;

  private ItemInpectionHouseCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseNameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.houseNameTv = houseNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInpectionHouseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInpectionHouseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached and attaching it is left to the caller.
    View root = inflater.inflate(R.layout.item_inpection_house_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInpectionHouseCellLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Both ids in this layout are read from a second R class rather than this module's R.
      id = com.czt.saas.R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ItemInpectionHouseCellLayoutBinding((LinearLayout) rootView, houseNameTv, statusTv
          );
    }
    // getResourceName turns the failed id into a package:type/entry name. For example, a missing
    // status_tv gives a message ending in id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
