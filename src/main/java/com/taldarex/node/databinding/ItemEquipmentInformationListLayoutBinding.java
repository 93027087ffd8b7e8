/*
 * Holds direct references to the seven TextViews of the equipment information list item, whose
 * root is a ShadowLayout, so a caller can fill a row without repeated id lookups. A caller either
 * inflates the layout through an inflate overload, which ends in bind, or passes an already
 * inflated view straight to bind. bind resolves each child id in a fixed order and either returns
 * a fully populated instance or throws, so an instance never holds a missing view. All references
 * are final and are set once by the private constructor.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.node.R;

public final class ItemEquipmentInformationListLayoutBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed through getRoot with its ShadowLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView equiCodeTv;

  @NonNull
  public final TextView equiNameTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView publicAreaNameTv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Private, so bind is the only way in; it stores views that bind has already checked, without
   * checking them again.
   */
  private ItemEquipmentInformationListLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView equiCodeTv, @NonNull TextView equiNameTv,
      @NonNull TextView projectNameTv, @NonNull TextView publicAreaNameTv,
      @NonNull TextView specificationsTv, @NonNull TextView stateTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.equiCodeTv = equiCodeTv;
    this.equiNameTv = equiNameTv;
    this.projectNameTv = projectNameTv;
    this.publicAreaNameTv = publicAreaNameTv;
    this.specificationsTv = specificationsTv;
    this.stateTv = stateTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentInformationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout parameters,
   * and the root is added by hand afterwards. Passing attachToParent true with a null parent makes
   * addView fail, so a parent is required in that case.
   */
  @NonNull
  public static ItemEquipmentInformationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_information_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentInformationListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so when a lookup returns null and control breaks out,
      // id still names exactly that view.
      id = R.id.equi_code_tv;
      TextView equiCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (equiCodeTv == null) {
        break missingId;
      }

      id = R.id.equi_name_tv;
      TextView equiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNameTv == null) {
        break missingId;
      }

      id = R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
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

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new ItemEquipmentInformationListLayoutBinding((ShadowLayout) rootView, equiCodeTv,
          equiNameTv, projectNameTv, publicAreaNameTv, specificationsTv, stateTv, typeNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/equi_name_tv, so the exception message says which view the layout lacks instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
