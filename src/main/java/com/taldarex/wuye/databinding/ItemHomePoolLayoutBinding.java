/*
 * Binds the item_home_pool_layout layout, whose LinearLayout root contains the TextViews
 * poolNumberTv and poolTypeTv. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates and optionally attaches. Both finish in bind, which resolves the
 * two children before calling the private constructor.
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

public final class ItemHomePoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poolNumberTv;

  @NonNull
  public final TextView poolTypeTv;

  private ItemHomePoolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView poolNumberTv, @NonNull TextView poolTypeTv) {
    this.rootView = rootView;
    this.poolNumberTv = poolNumberTv;
    this.poolTypeTv = poolTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so its layout_width
    // and layout_height attributes are not applied; the view gets params only when it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_pool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePoolLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, pool_number_tv then pool_type_tv, and the first one that
      // returns null ends the search.
      id = R.id.pool_number_tv;
      TextView poolNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (poolNumberTv == null) {
        break missingId;
      }

      id = R.id.pool_type_tv;
      TextView poolTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (poolTypeTv == null) {
        break missingId;
      }

      return new ItemHomePoolLayoutBinding((LinearLayout) rootView, poolNumberTv, poolTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
