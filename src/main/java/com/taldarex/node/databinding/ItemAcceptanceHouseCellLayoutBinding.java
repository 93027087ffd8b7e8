/*
 * Binds item_acceptance_house_cell_layout, whose FrameLayout root holds an ImageView, a second
 * FrameLayout, a TextView and a LabelView. Inflation goes through bind, which looks up the four
 * children in order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;
import com.taldarex.node.process.widget.LabelView;

public final class ItemAcceptanceHouseCellLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedView;

  /**
   * houseItem is a FrameLayout distinct from the root; getRoot() returns the outer one, not this.
   */
  @NonNull
  public final FrameLayout houseItem;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final LabelView labelView;

  private ItemAcceptanceHouseCellLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedView, @NonNull FrameLayout houseItem,
      @NonNull TextView houseNameTv, @NonNull LabelView labelView) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.houseItem = houseItem;
    this.houseNameTv = houseNameTv;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceHouseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceHouseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added with addView, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_acceptance_house_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceHouseCellLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Short-circuit order is checked_view, house_item, house_name_tv, labelView; with checked_view
    // present and house_item missing, id is R.id.house_item when the break runs.
    missingId: {
      id = R.id.checked_view;
      ImageView checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.house_item;
      FrameLayout houseItem = ViewBindings.findChildViewById(rootView, id);
      if (houseItem == null) {
        break missingId;
      }

      id = R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new ItemAcceptanceHouseCellLayoutBinding((FrameLayout) rootView, checkedView, houseItem,
          houseNameTv, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
