/*
 * Binds the out-of-warehouse list row: a FrameLayout root with twelve children, ten TextViews and
 * two EditTexts, each held in a public final field. A caller inflates the layout, which passes its
 * root to bind, or calls bind on a root it already has. bind looks up the children in a fixed
 * order and throws at the first missing one, so a returned binding has every field non-null.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemOutOfWarehouseListLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * Despite its name, this is typed as a TextView. The view with id btn_delete must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnUseToTv;

  /**
   * An EditText, so the element with id memo_tv must be editable. A plain TextView there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * In this row quantity_tv must be an EditText, while the inventory detail row binds the same id
   * as a TextView. Each binding checks the type against its own layout only.
   */
  @NonNull
  public final EditText quantityTv;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView taxPriceTv;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final TextView taxesTv;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * twelve lookups succeed.
   */
  private ItemOutOfWarehouseListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView btnDelete, @NonNull TextView btnUseToTv,
      @NonNull EditText memoTv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull EditText quantityTv, @NonNull TextView taxAmountTv, @NonNull TextView taxPriceTv,
      @NonNull TextView taxRateTv, @NonNull TextView taxesTv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnDelete = btnDelete;
    this.btnUseToTv = btnUseToTv;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.taxAmountTv = taxAmountTv;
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
  public static ItemOutOfWarehouseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutOfWarehouseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attach is always false. The manual addView
    // below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.item_out_of_warehouse_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutOfWarehouseListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which the error path reads after a failure.
    int id;
    // Each null result breaks out to the code after this block. The return is reached only when
    // all twelve views are present.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_useTo_tv;
      TextView btnUseToTv = ViewBindings.findChildViewById(rootView, id);
      if (btnUseToTv == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      // name_tv, price_tv and the tax ids are shared with other row layouts. Because lookups are
      // confined to this root, there are no clashes.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      EditText quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.taxPrice_tv;
      TextView taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.taxes_tv;
      TextView taxesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all child lookups, so a wrong root type surfaces only
      // once every child has been found.
      return new ItemOutOfWarehouseListLayoutBinding((FrameLayout) rootView, amountTv, btnDelete,
          btnUseToTv, memoTv, nameTv, priceTv, quantityTv, taxAmountTv, taxPriceTv, taxRateTv,
          taxesTv, tvTip);
    }
    // Example: if the first nine lookups pass but taxRate_tv is missing, id holds R.id.taxRate_tv.
    // The message then ends with package:id/taxRate_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
