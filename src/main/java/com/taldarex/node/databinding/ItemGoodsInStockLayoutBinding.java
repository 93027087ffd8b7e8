/*
 * Binds the views of a goods-in-stock item under a FrameLayout root: five TextViews plus a
 * LinearLayout named checkedLayout. The inflate overloads inflate the item layout and pass the
 * root to bind, which can also be called on an existing view. bind looks up each child in a fixed
 * order and either returns the complete binding or throws naming the first missing id. References
 * are final public fields set once.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemGoodsInStockLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalQuantityTv;

  private ItemGoodsInStockLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView brandTv,
      @NonNull LinearLayout checkedLayout, @NonNull TextView priceTv, @NonNull TextView specTv,
      @NonNull TextView titleTv, @NonNull TextView totalQuantityTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.checkedLayout = checkedLayout;
    this.priceTv = priceTv;
    this.specTv = specTv;
    this.titleTv = titleTv;
    this.totalQuantityTv = totalQuantityTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the root is added to it afterwards
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemGoodsInStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_in_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInStockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump to one shared error path with id still set to
    // the missing view.
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to LinearLayout on assignment; a view
      // with this id of another type throws ClassCastException instead of reaching the null check.
      id = R.id.checked_layout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemGoodsInStockLayoutBinding((FrameLayout) rootView, brandTv, checkedLayout,
          priceTv, specTv, titleTv, totalQuantityTv);
    }
    // Reached only after a break, and turns the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
