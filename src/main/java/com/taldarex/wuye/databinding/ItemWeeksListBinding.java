/*
 * Binds a weeks-list row from item_weeks_list: inflate creates the tree, and bind resolves five
 * text views in a fixed order and wraps them with the LinearLayout root. The fields are public and
 * final, so a binding stays tied to the views of the root it was built from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemWeeksListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemWeeksBelong;

  public final TextView itemWeeksEmployees;

  public final TextView itemWeeksListPoint;

  public final TextView itemWeeksListState;

  public final TextView itemWeeksListType;

  private ItemWeeksListBinding(LinearLayout rootView, TextView itemWeeksBelong,
      TextView itemWeeksEmployees, TextView itemWeeksListPoint, TextView itemWeeksListState,
      TextView itemWeeksListType) {
    this.rootView = rootView;
    this.itemWeeksBelong = itemWeeksBelong;
    this.itemWeeksEmployees = itemWeeksEmployees;
    this.itemWeeksListPoint = itemWeeksListPoint;
    this.itemWeeksListState = itemWeeksListState;
    this.itemWeeksListType = itemWeeksListType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  public static ItemWeeksListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWeeksListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weeks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any already-inflated view, so it can wrap a root inflated elsewhere. That root
   * must contain all five IDs and be a LinearLayout.
   */
  public static ItemWeeksListBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // For example, with item_weeks_belong and item_weeks_employees present but
    // item_weeks_list_point absent, the block breaks with id set to that third ID and the last two
    // lookups never run.
    missingId: {
      id = R.id.item_weeks_belong;
      TextView itemWeeksBelong = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeksBelong == null) {
        break missingId;
      }

      id = R.id.item_weeks_employees;
      TextView itemWeeksEmployees = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeksEmployees == null) {
        break missingId;
      }

      id = R.id.item_weeks_list_point;
      TextView itemWeeksListPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeksListPoint == null) {
        break missingId;
      }

      id = R.id.item_weeks_list_state;
      TextView itemWeeksListState = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeksListState == null) {
        break missingId;
      }

      id = R.id.item_weeks_list_type;
      TextView itemWeeksListType = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeksListType == null) {
        break missingId;
      }

      return new ItemWeeksListBinding((LinearLayout) rootView, itemWeeksBelong, itemWeeksEmployees,
          itemWeeksListPoint, itemWeeksListState, itemWeeksListType);
    }
    // Runs only after a break: the resource name of id is appended to the fixed message, and then
    // the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
