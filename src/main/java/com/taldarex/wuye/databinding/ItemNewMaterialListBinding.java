/*
 * Binds the item_new_material_list layout, whose root is a FrameLayout, to ten typed child fields.
 * inflate creates the view tree and routes it through bind. bind resolves each child by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. The fields are final, so a binding points at the same views for its whole lifetime.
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

public final class ItemNewMaterialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView taxPriceTv;

  @NonNull
  public final TextView totalQuantityTv;

  @NonNull
  public final TextView unitPrimaryNameTv;

  @NonNull
  public final TextView usableQuantityTv;

  private ItemNewMaterialListBinding(@NonNull FrameLayout rootView, @NonNull TextView brandTv,
      @NonNull LinearLayout checkedLayout, @NonNull TextView codeTv, @NonNull TextView nameTv,
      @NonNull LinearLayout otherInfoLayout, @NonNull TextView specTv, @NonNull TextView taxPriceTv,
      @NonNull TextView totalQuantityTv, @NonNull TextView unitPrimaryNameTv,
      @NonNull TextView usableQuantityTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.checkedLayout = checkedLayout;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.otherInfoLayout = otherInfoLayout;
    this.specTv = specTv;
    this.taxPriceTv = taxPriceTv;
    this.totalQuantityTv = totalQuantityTv;
    this.unitPrimaryNameTv = unitPrimaryNameTv;
    this.usableQuantityTv = usableQuantityTv;
  }

  /**
   * Returns the root as a FrameLayout, narrower than the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false during inflation so that the item view, not the parent, is returned
    // and bound; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_new_material_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; otherwise, once every child has been found, the cast in the
   * return throws a ClassCastException.
   */
  @NonNull
  public static ItemNewMaterialListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      // code_tv and name_tv resolve through another package's R class rather than this package's
      // R, so the layout's ids must match the values in that class.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_info_layout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      // Entry names such as taxPrice_tv mix camel case, and the lookup needs the exact R field, so
      // renaming the layout id means changing it here as well.
      id = R.id.taxPrice_tv;
      TextView taxPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceTv == null) {
        break missingId;
      }

      id = R.id.totalQuantity_tv;
      TextView totalQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityTv == null) {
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

      // Reached only after all ten lookups succeeded, so no field of the new binding is null.
      return new ItemNewMaterialListBinding((FrameLayout) rootView, brandTv, checkedLayout, codeTv,
          nameTv, otherInfoLayout, specTv, taxPriceTv, totalQuantityTv, unitPrimaryNameTv,
          usableQuantityTv);
    }
    // For example, if brand_tv alone is absent, id still holds the value from the first step, and
    // the message ends with id/brand_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
