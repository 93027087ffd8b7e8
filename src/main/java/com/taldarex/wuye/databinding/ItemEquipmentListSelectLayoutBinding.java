/*
 * Binds the item_equipment_list_select_layout tree, whose root is a CardView, to six typed
 * TextView fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds each child by id in a fixed order and constructs the binding only once all six are
 * present. A missing child ends the search and raises an exception naming that id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEquipmentListSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView publicAreaNameTv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final TextView useStateTv;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ItemEquipmentListSelectLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView amountTv, @NonNull TextView codeTv, @NonNull TextView nameTv,
      @NonNull TextView publicAreaNameTv, @NonNull TextView specificationsTv,
      @NonNull TextView useStateTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.publicAreaNameTv = publicAreaNameTv;
    this.specificationsTv = specificationsTv;
    this.useStateTv = useStateTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment_list_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // On the first null lookup, the break skips the return and leaves id set to the missing view's
    // id. For example, if code_tv is absent, amount_tv was found and name_tv onward are never
    // searched.
    missingId: {
      // The first three ids come from com.czt.saas.R and the last three from the app's R.
      id = com.czt.saas.R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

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

      id = R.id.publicAreaName_tv;
      TextView publicAreaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (publicAreaNameTv == null) {
        break missingId;
      }

      id = R.id.specifications_tv;
      TextView specificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTv == null) {
        break missingId;
      }

      id = R.id.use_state_tv;
      TextView useStateTv = ViewBindings.findChildViewById(rootView, id);
      if (useStateTv == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found.
      return new ItemEquipmentListSelectLayoutBinding((CardView) rootView, amountTv, codeTv, nameTv,
          publicAreaNameTv, specificationsTv, useStateTv);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
