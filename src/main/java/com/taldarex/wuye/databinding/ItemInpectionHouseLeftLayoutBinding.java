/*
 * Binds item_inpection_house_left_layout: a LinearLayout root holding a plain View named line_bg
 * and a title TextView. inflate builds the tree and passes it to bind. bind resolves line_bg, then
 * title_tv, and if either is missing it throws, naming the first absent id.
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

public final class ItemInpectionHouseLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View lineBg;

  @NonNull
  public final TextView titleTv;

  private ItemInpectionHouseLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineBg = lineBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInpectionHouseLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInpectionHouseLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inpection_house_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInpectionHouseLeftLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.line_bg;
      View lineBg = ViewBindings.findChildViewById(rootView, id);
      if (lineBg == null) {
        break missingId;
      }

      // Unlike line_bg, this id is read from a second R class, not the module's own R.
      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both references are non-null here, which is what the @NonNull fields promise to callers.
      return new ItemInpectionHouseLeftLayoutBinding((LinearLayout) rootView, lineBg, titleTv);
    }
    // If line_bg is absent the block breaks at once, so title_tv is never looked up and the
    // message names line_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
