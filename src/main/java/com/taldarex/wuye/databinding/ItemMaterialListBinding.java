/*
 * Binds item_material_list to typed fields. inflate builds the tree and passes its root to bind,
 * which finds nine child views by id in field order and stores them with the FrameLayout root. The
 * first id that cannot be found ends bind with a NullPointerException carrying that id's resource
 * name, so no partly filled binding is returned. Two of the ids, name_tv and type_tv, are taken
 * from com.czt.saas.R rather than the app's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMaterialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandTv;

  /**
   * The only child here that is not a TextView. findChildViewById is generic, so a view of another
   * type at check_box throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView inventoryNumberTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView quantityAvailableNumberTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  private ItemMaterialListBinding(@NonNull FrameLayout rootView, @NonNull TextView brandTv,
      @NonNull CheckBox checkBox, @NonNull TextView inventoryNumberTv, @NonNull TextView nameTv,
      @NonNull TextView numberTv, @NonNull TextView quantityAvailableNumberTv,
      @NonNull TextView typeTv, @NonNull TextView unitPriceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.checkBox = checkBox;
    this.inventoryNumberTv = inventoryNumberTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.quantityAvailableNumberTv = quantityAvailableNumberTv;
    this.typeTv = typeTv;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach the root, and its layout_ attributes get no
   * LayoutParams here.
   */
  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so LayoutParams are built for it. Attaching is done by the
   * addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so after a break id names exactly the view that was
   * missing, and the lookups after it never run.
   */
  @NonNull
  public static ItemMaterialListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inventory_number_tv;
      TextView inventoryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryNumberTv == null) {
        break missingId;
      }

      // name_tv comes from com.czt.saas.R, the same constant used by
      // ItemMaintainTasksLayoutBinding and ItemMeterialStatisticsLayoutBinding, so this layout's
      // view must carry that library id.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.quantity_available_number_tv;
      TextView quantityAvailableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityAvailableNumberTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unitPrice_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The FrameLayout cast throws
      // ClassCastException if the layout's top element is another type.
      return new ItemMaterialListBinding((FrameLayout) rootView, brandTv, checkBox,
          inventoryNumberTv, nameTv, numberTv, quantityAvailableNumberTv, typeTv, unitPriceTv,
          unitTv);
    }
    // Example: with check_box missing, the block exits right after brand_tv is found, id equals
    // R.id.check_box, and the thrown message ends in id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
