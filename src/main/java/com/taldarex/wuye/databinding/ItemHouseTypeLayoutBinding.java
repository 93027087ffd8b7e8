/*
 * Wraps one inflated item_house_type_layout tree, whose root is a CardView, and exposes its seven
 * child views as final fields so callers need no repeated lookups. Both inflate overloads lead
 * into bind. bind looks up each child id in a fixed order and stops at the first one that is
 * absent. Only bind calls the private constructor, so every instance holds non-null references for
 * all fields. A missing child ends in an exception that names its id, rather than producing a
 * binding with a null field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemHouseTypeLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as CardView, so callers can use card methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliveredNumTv;

  @NonNull
  public final ImageView houseTypeIcon;

  @NonNull
  public final TextView houseTypeNameTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView totalHouseNumTv;

  private ItemHouseTypeLayoutBinding(@NonNull CardView rootView, @NonNull TextView deliveredNumTv,
      @NonNull ImageView houseTypeIcon, @NonNull TextView houseTypeNameTv,
      @NonNull ProgressBar progressBar, @NonNull TextView textView31, @NonNull TextView textView33,
      @NonNull TextView totalHouseNumTv) {
    this.rootView = rootView;
    this.deliveredNumTv = deliveredNumTv;
    this.houseTypeIcon = houseTypeIcon;
    this.houseTypeNameTv = houseTypeNameTv;
    this.progressBar = progressBar;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.totalHouseNumTv = totalHouseNumTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false here. Attaching happens below with addView, so bind receives the same
    // view in both cases.
    View root = inflater.inflate(R.layout.item_house_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. For
    // example, if house_type_name_tv is absent, the first two lookups succeed, the third breaks
    // out, and the message names house_type_name_tv.
    missingId: {
      id = R.id.delivered_num_tv;
      TextView deliveredNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredNumTv == null) {
        break missingId;
      }

      // This id, like the progressBar one, is read from a second R class, not the module's own R.
      id = com.czt.saas.R.id.house_type_icon;
      ImageView houseTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeIcon == null) {
        break missingId;
      }

      id = R.id.house_type_name_tv;
      TextView houseTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.total_house_num_tv;
      TextView totalHouseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHouseNumTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemHouseTypeLayoutBinding((CardView) rootView, deliveredNumTv, houseTypeIcon,
          houseTypeNameTv, progressBar, textView31, textView33, totalHouseNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
