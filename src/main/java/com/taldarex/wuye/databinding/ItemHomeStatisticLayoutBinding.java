/*
 * Binds the item_home_statistic_layout layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. inflate builds the view tree and passes it to bind, which finds
 * statistical_image and then type_name_tv and throws if either is absent, so every field of a
 * returned binding refers to a view found under the root.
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

/**
 * getRoot returns the same LinearLayout that bind received, so adding it to a container places all
 * bound children with it.
 */
public final class ItemHomeStatisticLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statisticalImage;

  @NonNull
  public final TextView typeNameTv;

  private ItemHomeStatisticLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statisticalImage, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.statisticalImage = statisticalImage;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_statistic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStatisticLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each search is what lets the code after the labelled block name the
      // failing view; with statistical_image present and type_name_tv missing, id still holds
      // type_name_tv when the break happens.
      id = R.id.statistical_image;
      ImageView statisticalImage = ViewBindings.findChildViewById(rootView, id);
      if (statisticalImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      return new ItemHomeStatisticLayoutBinding((LinearLayout) rootView, statisticalImage,
          typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
