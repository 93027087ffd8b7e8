/*
 * Binds the item_daily_child_layout layout: two image views and a name text view inside a root
 * LinearLayout. bind checks menu_edit_img, menu_icon and name_tv in that order and throws naming
 * the first missing one. Otherwise the three views and the root go into final fields.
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

public final class ItemDailyChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuEditImg;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView nameTv;

  private ItemDailyChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuEditImg, @NonNull ImageView menuIcon, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.menuEditImg = menuEditImg;
    this.menuIcon = menuIcon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_daily_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, which on a break is the one not found.
    missingId: {
      id = R.id.menu_edit_img;
      ImageView menuEditImg = ViewBindings.findChildViewById(rootView, id);
      if (menuEditImg == null) {
        break missingId;
      }

      // menu_icon and name_tv come from a different R class than menu_edit_img; the layout's views
      // must carry those ids for the lookups to succeed.
      id = com.czt.saas.R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all lookups; another root type throws
      // ClassCastException, not the missing-view error.
      return new ItemDailyChildLayoutBinding((LinearLayout) rootView, menuEditImg, menuIcon,
          nameTv);
    }
    // Example: with menu_edit_img found and menu_icon missing, id holds the other class's
    // menu_icon id, and getResourceName reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
