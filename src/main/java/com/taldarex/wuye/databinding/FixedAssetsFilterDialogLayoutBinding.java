/*
 * Holds typed references to the views of the filter dialog layout,
 * fixed_assets_filter_dialog_layout, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be called on a view
 * that is already inflated. It resolves twelve required children under a LinearLayout root and
 * builds the instance, and after that every field points into the tree returned by getRoot with no
 * further lookups.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * The constructor is private and bind is the only caller shown, so an instance exists only after
 * every required view was found non-null.
 */
public final class FixedAssetsFilterDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectCompany;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final LinearLayout btnSelectType;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The argument order here must match the single call at the end of bind, because several
   * arguments share a type and a swap would not be caught.
   */
  private FixedAssetsFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectCompany, @NonNull LinearLayout btnSelectLocation,
      @NonNull LinearLayout btnSelectType, @NonNull LinearLayout companyLayout,
      @NonNull TextView companyTv, @NonNull LinearLayout statusLayout,
      @NonNull RecyclerView statusList, @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectCompany = btnSelectCompany;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectType = btnSelectType;
    this.companyLayout = companyLayout;
    this.companyTv = companyTv;
    this.statusLayout = statusLayout;
    this.statusList = statusList;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedAssetsFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from that
    // parent without adding the view; with a null parent no params are derived.
    View root = inflater.inflate(R.layout.fixed_assets_filter_dialog_layout, parent, false);
    // Attaching is done by hand; if attachToParent is true while parent is null, addView runs on
    // null and throws a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking the new tree at once means a layout missing any required ID fails at inflation
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FixedAssetsFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedAssetsFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a null result breaks out of this block
    // with id still naming the absent view; for example, if btn_reset is absent, id holds
    // R.id.btn_reset after two successful lookups.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. It returns null for a root that is not a ViewGroup, so the first check then fails.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This ID and a few others come from a second R class named in full; a lookup matches only
      // if that integer equals the ID set on the inflated view.
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_company;
      LinearLayout btnSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCompany == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      LinearLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      LinearLayout btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_list;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the new instance is null.
      return new FixedAssetsFilterDialogLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnReset, btnSelectCompany, btnSelectLocation, btnSelectType, companyLayout, companyTv,
          statusLayout, statusList, titleTv, typeTv);
    }
    // getResourceName turns the failing integer into its package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
