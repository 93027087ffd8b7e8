/*
 * Binds the activity_goods_in_stock_detail layout to typed references, so callers reach each
 * required child without repeated lookups. Callers either use an inflate overload, which inflates
 * the layout and hands the new root to bind, or call bind directly on a tree that is already
 * inflated. bind resolves fifteen children by resource id in a fixed order. It builds an instance
 * only when all fifteen are found; the first one missing aborts binding with an exception that
 * names its id.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityGoodsInStockDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it so the caller can place the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TextView invTypeCodeTv;

  @NonNull
  public final TextView invTypeNameTv;

  @NonNull
  public final TextView inventoryDocCodeTv;

  @NonNull
  public final TextView inventoryDocNameTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView taxPriceTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalQuantityTv;

  @NonNull
  public final TextView totalTaxAmountTv;

  @NonNull
  public final TextView unitPrimaryNameTv;

  @NonNull
  public final TextView usableQuantityTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityGoodsInStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandTv, @NonNull TextView invTypeCodeTv, @NonNull TextView invTypeNameTv,
      @NonNull TextView inventoryDocCodeTv, @NonNull TextView inventoryDocNameTv,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView priceTv, @NonNull TextView specTv, @NonNull TextView taxPriceTv,
      @NonNull TextView totalAmountTv, @NonNull TextView totalQuantityTv,
      @NonNull TextView totalTaxAmountTv, @NonNull TextView unitPrimaryNameTv,
      @NonNull TextView usableQuantityTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.invTypeCodeTv = invTypeCodeTv;
    this.invTypeNameTv = invTypeNameTv;
    this.inventoryDocCodeTv = inventoryDocCodeTv;
    this.inventoryDocNameTv = inventoryDocNameTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.priceTv = priceTv;
    this.specTv = specTv;
    this.taxPriceTv = taxPriceTv;
    this.totalAmountTv = totalAmountTv;
    this.totalQuantityTv = totalQuantityTv;
    this.totalTaxAmountTv = totalTaxAmountTv;
    this.unitPrimaryNameTv = unitPrimaryNameTv;
    this.usableQuantityTv = usableQuantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_in_stock_detail, parent, false);
    // Attaching here instead of through the inflater keeps root as the inflated layout itself.
    // With attachToRoot true the inflater would return parent, and bind would then search the
    // wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInStockDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // view that was missing. Example: if brand_tv is found but invTypeCode_tv is not, the break
    // happens with id equal to R.id.invTypeCode_tv, and that name goes into the exception.
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.invTypeCode_tv;
      TextView invTypeCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invTypeCodeTv == null) {
        break missingId;
      }

      id = R.id.invTypeName_tv;
      TextView invTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (invTypeNameTv == null) {
        break missingId;
      }

      id = R.id.inventoryDocCode_tv;
      TextView inventoryDocCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDocCodeTv == null) {
        break missingId;
      }

      id = R.id.inventoryDocName_tv;
      TextView inventoryDocNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDocNameTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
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

      id = R.id.taxPrice_tv;
      TextView taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.totalAmount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
        break missingId;
      }

      id = R.id.totalTaxAmount_tv;
      TextView totalTaxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxAmountTv == null) {
        break missingId;
      }

      id = R.id.unitPrimaryName_tv;
      TextView unitPrimaryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPrimaryNameTv == null) {
        break missingId;
      }

      id = R.id.usableQuantity_tv;
      TextView usableQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (usableQuantityTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityGoodsInStockDetailBinding((LinearLayout) rootView, brandTv, invTypeCodeTv,
          invTypeNameTv, inventoryDocCodeTv, inventoryDocNameTv, linearLayout, mTitleLayout,
          priceTv, specTv, taxPriceTv, totalAmountTv, totalQuantityTv, totalTaxAmountTv,
          unitPrimaryNameTv, usableQuantityTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
