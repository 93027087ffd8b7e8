/*
 * Binds the item_entering_warehouse_list_layout tree to sixteen typed fields under a FrameLayout
 * root. Nine are EditText, four are LinearLayout, and three are TextView. inflate builds the tree
 * and calls bind. bind looks up all sixteen ids in one fixed order, aborts on the first miss, and
 * names that id in a NullPointerException. Instances are built only by bind, so every field is
 * non-null. The holder sets no text, visibility or listeners.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemEnteringWarehouseListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each LinearLayout field (amount, price, taxAmount and taxPrice) is bound separately from the
   * EditText inside it; this class keeps both and does nothing further with either.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final EditText amountTv;

  @NonNull
  public final TextView btnCreateDateTv;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final EditText priceTv;

  @NonNull
  public final EditText quantityTv;

  @NonNull
  public final LinearLayout taxAmountLayout;

  @NonNull
  public final EditText taxAmountTv;

  @NonNull
  public final LinearLayout taxPriceLayout;

  @NonNull
  public final EditText taxPriceTv;

  @NonNull
  public final EditText taxRateTv;

  @NonNull
  public final EditText taxesTv;

  @NonNull
  public final TextView tvTip;

  /**
   * Nine parameters share the EditText type, so the order in this signature and in the return
   * inside bind must match exactly; swapping two would compile and bind the wrong views.
   */
  private ItemEnteringWarehouseListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull EditText amountTv,
      @NonNull TextView btnCreateDateTv, @NonNull TextView btnDelete, @NonNull EditText memoTv,
      @NonNull TextView nameTv, @NonNull LinearLayout priceLayout, @NonNull EditText priceTv,
      @NonNull EditText quantityTv, @NonNull LinearLayout taxAmountLayout,
      @NonNull EditText taxAmountTv, @NonNull LinearLayout taxPriceLayout,
      @NonNull EditText taxPriceTv, @NonNull EditText taxRateTv, @NonNull EditText taxesTv,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTv = amountTv;
    this.btnCreateDateTv = btnCreateDateTv;
    this.btnDelete = btnDelete;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.taxAmountLayout = taxAmountLayout;
    this.taxAmountTv = taxAmountTv;
    this.taxPriceLayout = taxPriceLayout;
    this.taxPriceTv = taxPriceTv;
    this.taxRateTv = taxRateTv;
    this.taxesTv = taxesTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringWarehouseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-specific layout params, and the caller must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringWarehouseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the following addView when
    // requested.
    View root = inflater.inflate(R.layout.item_entering_warehouse_list_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteringWarehouseListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is searched beneath rootView only. The order below decides which failure is
      // reported: if quantity_tv and taxes_tv are both absent, quantity_tv is named, because its
      // lookup comes first.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      EditText amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btn_createDate_tv;
      TextView btnCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDateTv == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      EditText priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // quantity_tv, memo_tv, name_tv, btn_delete and tv_tip also appear in
      // ItemAllocationListLayoutBinding; scoping the search to this root keeps them apart.
      id = R.id.quantity_tv;
      EditText quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.taxAmount_layout;
      LinearLayout taxAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountLayout == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      EditText taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.taxPrice_layout;
      LinearLayout taxPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceLayout == null) {
        break missingId;
      }

      id = R.id.taxPrice_tv;
      EditText taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      EditText taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.taxes_tv;
      EditText taxesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type throws here after
      // all sixteen lookups succeed.
      return new ItemEnteringWarehouseListLayoutBinding((FrameLayout) rootView, amountLayout,
          amountTv, btnCreateDateTv, btnDelete, memoTv, nameTv, priceLayout, priceTv, quantityTv,
          taxAmountLayout, taxAmountTv, taxPriceLayout, taxPriceTv, taxRateTv, taxesTv, tvTip);
    }
    // id holds the value assigned just before the break, so the message names exactly the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
