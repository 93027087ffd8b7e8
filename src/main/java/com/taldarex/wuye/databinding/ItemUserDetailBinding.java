/*
 * Binds a user-detail item from item_user_detail: inflate produces the tree, and bind resolves two
 * inner LinearLayout sections and four text views before wrapping them with the LinearLayout root.
 * The title and content sections are exposed as containers alongside the name, time-range,
 * title-name and unit-name text views. Callers can therefore work on a whole section as well as on
 * single texts.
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

public final class ItemUserDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llUserDetailContent;

  public final LinearLayout llUserDetailTitle;

  public final TextView tvName;

  public final TextView tvTimeRange;

  public final TextView tvTitleName;

  public final TextView tvUnitName;

  private ItemUserDetailBinding(LinearLayout rootView, LinearLayout llUserDetailContent,
      LinearLayout llUserDetailTitle, TextView tvName, TextView tvTimeRange, TextView tvTitleName,
      TextView tvUnitName) {
    this.rootView = rootView;
    this.llUserDetailContent = llUserDetailContent;
    this.llUserDetailTitle = llUserDetailTitle;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
    this.tvTitleName = tvTitleName;
    this.tvUnitName = tvUnitName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it after inflation.
   */
  public static ItemUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserDetailBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // In this labelled block, each failed lookup breaks out with id left at that view's ID. The
    // code after the block runs only on such a break, since full success returns from inside.
    missingId: {
      id = R.id.ll_user_detail_content;
      LinearLayout llUserDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_user_detail_title;
      LinearLayout llUserDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if item_user_detail's root is not a LinearLayout,
      // even though every child was found.
      return new ItemUserDetailBinding((LinearLayout) rootView, llUserDetailContent,
          llUserDetailTitle, tvName, tvTimeRange, tvTitleName, tvUnitName);
    }
    // For example, if the layout lacks tv_time_range, the first three lookups resolve and id stays
    // at R.id.tv_time_range. The thrown message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
