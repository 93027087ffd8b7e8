/*
 * Binds the item_multilevel_layout layout, which has a LinearLayout root and one required text
 * view, multilevel_item. contentLayout is not looked up by id, so getRoot and contentLayout return
 * the same object and a change made through one shows through the other.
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

public final class ItemMultilevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView multilevelItem;

  private ItemMultilevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView multilevelItem) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.multilevelItem = multilevelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_multilevel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultilevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException. This is the only id lookup, so it is the only id the exception below
      // can report.
      id = R.id.multilevel_item;
      TextView multilevelItem = ViewBindings.findChildViewById(rootView, id);
      if (multilevelItem == null) {
        break missingId;
      }

      return new ItemMultilevelLayoutBinding((LinearLayout) rootView, contentLayout, multilevelItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
