/*
 * Binds a FrameLayout item holding nine TextViews and two LinearLayouts, all found by ID. inflate
 * creates the item from its layout and passes the root to bind. bind checks the eleven children
 * one at a time in a fixed order and either builds the holder or throws, naming the first child it
 * could not find. Because checking stops at the first failure, only one missing ID is ever
 * reported per call. The holder stores only the references given to its constructor.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class ItemDialogMaterailInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TextView btnCreateDateTv;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final LinearLayout taxAmountLayout;

  @NonNull
  public final TextView taxAmountTv;

  @NonNull
  public final TextView taxRateTv;

  /**
   * The parameters follow the same order as the lookups in bind. Nine of them share the TextView
   * type, so swapping two arguments at the call in bind would still compile but would bind the
   * wrong views; any reordering here must be mirrored there.
   */
  private ItemDialogMaterailInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView brandTv,
      @NonNull TextView btnCreateDateTv, @NonNull TextView btnDelete, @NonNull TextView codeTv,
      @NonNull TextView nameTv, @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull TextView quantityTv, @NonNull LinearLayout taxAmountLayout,
      @NonNull TextView taxAmountTv, @NonNull TextView taxRateTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.btnCreateDateTv = btnCreateDateTv;
    this.btnDelete = btnDelete;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.taxAmountLayout = taxAmountLayout;
    this.taxAmountTv = taxAmountTv;
    this.taxRateTv = taxRateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMaterailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMaterailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the root is added separately below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_materail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMaterailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break reports the
    // child that failed. The lookup order sets which name is reported: if both price_layout and
    // taxAmount_tv are absent, only price_layout appears, because checking stops there.
    missingId: {
      id = R.id.brand_tv;
      // The lookup's result type follows the variable, so a view of a different type under this ID
      // fails with ClassCastException rather than a missing-ID error.
      TextView brandTv = ViewBindings.findChildViewById(rootView, R.id.brand_tv);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.btn_createDate_tv;
      TextView btnCreateDateTv = ViewBindings.findChildViewById(rootView, R.id.btn_createDate_tv);
      if (btnCreateDateTv == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      // code_tv and name_tv are taken from another package's R class, unlike the other IDs in this
      // method.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.code_tv);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      // price_layout and taxAmount_layout are looked up as LinearLayouts. Their TextViews are
      // checked separately, so each must also be reachable from the root by its own ID.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, R.id.quantity_tv);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.taxAmount_layout;
      LinearLayout taxAmountLayout = ViewBindings.findChildViewById(rootView, R.id.taxAmount_layout);
      if (taxAmountLayout == null) {
        break missingId;
      }

      id = R.id.taxAmount_tv;
      TextView taxAmountTv = ViewBindings.findChildViewById(rootView, R.id.taxAmount_tv);
      if (taxAmountTv == null) {
        break missingId;
      }

      id = R.id.taxRate_tv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, R.id.taxRate_tv);
      if (taxRateTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemDialogMaterailInfoBinding((FrameLayout) rootView, brandTv, btnCreateDateTv,
          btnDelete, codeTv, nameTv, priceLayout, priceTv, quantityTv, taxAmountLayout,
          taxAmountTv, taxRateTv);
    }
    // Reached only through a break. It converts the ID left in id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
