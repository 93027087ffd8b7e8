/*
 * Holds typed references to the views of the allocation bill detail layout, so callers can reach
 * them without repeated id lookups. Either inflate call builds the tree from
 * R.layout.activity_allocation_bill_detail and passes its root to bind. bind finds all eighteen
 * required children or throws, naming the first one it could not find, and it can also be called
 * directly on a tree inflated elsewhere. The resulting object does not change: each field is final
 * and set once by the private constructor, and getRoot returns the same LinearLayout that was
 * bound.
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

public final class ActivityAllocationBillDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditDtTv;

  @NonNull
  public final TextView auditedTv;

  @NonNull
  public final TextView auditorNameTv;

  @NonNull
  public final TextView bringDateTv;

  /**
   * A LinearLayout, not a TextView; btnInventoryInfoTv is looked up separately by its own id, so
   * both are held.
   */
  @NonNull
  public final LinearLayout btnInventoryInfo;

  @NonNull
  public final TextView btnInventoryInfoTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Typed as the project's CustomTitle widget, so bind throws ClassCastException if the view under
   * this id is another type.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView modificationDtTv;

  @NonNull
  public final TextView modifierNameTv;

  @NonNull
  public final TextView orgInNameTv;

  @NonNull
  public final TextView orgOutNameTv;

  @NonNull
  public final TextView preparedDtTv;

  @NonNull
  public final TextView preparedNameTv;

  @NonNull
  public final TextView storeHouseInNameTv;

  @NonNull
  public final TextView storeHouseOutNameTv;

  private ActivityAllocationBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditDtTv, @NonNull TextView auditedTv, @NonNull TextView auditorNameTv,
      @NonNull TextView bringDateTv, @NonNull LinearLayout btnInventoryInfo,
      @NonNull TextView btnInventoryInfoTv, @NonNull TextView codeTv,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView memoTv, @NonNull TextView modificationDtTv, @NonNull TextView modifierNameTv,
      @NonNull TextView orgInNameTv, @NonNull TextView orgOutNameTv,
      @NonNull TextView preparedDtTv, @NonNull TextView preparedNameTv,
      @NonNull TextView storeHouseInNameTv, @NonNull TextView storeHouseOutNameTv) {
    this.rootView = rootView;
    this.auditDtTv = auditDtTv;
    this.auditedTv = auditedTv;
    this.auditorNameTv = auditorNameTv;
    this.bringDateTv = bringDateTv;
    this.btnInventoryInfo = btnInventoryInfo;
    this.btnInventoryInfoTv = btnInventoryInfoTv;
    this.codeTv = codeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
    this.modificationDtTv = modificationDtTv;
    this.modifierNameTv = modifierNameTv;
    this.orgInNameTv = orgInNameTv;
    this.orgOutNameTv = orgOutNameTv;
    this.preparedDtTv = preparedDtTv;
    this.preparedNameTv = preparedNameTv;
    this.storeHouseInNameTv = storeHouseInNameTv;
    this.storeHouseOutNameTv = storeHouseOutNameTv;
  }

  /**
   * Returns the LinearLayout itself, narrowing the View return type of ViewBinding.getRoot so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityAllocationBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here with addView instead, so
   * the parent only supplies LayoutParams during inflation; passing true with a null parent fails
   * with NullPointerException at addView.
   */
  @NonNull
  public static ActivityAllocationBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allocation_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and, once all are found, casts
   * rootView to LinearLayout and builds the binding; a root of another type raises
   * ClassCastException at that cast.
   */
  @NonNull
  public static ActivityAllocationBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break out past the return straight to the throw
    // below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; if both audited_tv and memo_tv are missing, the message names
      // audited_tv.
      id = R.id.auditDt_tv;
      TextView auditDtTv = ViewBindings.findChildViewById(rootView, id);
      if (auditDtTv == null) {
        break missingId;
      }

      id = R.id.audited_tv;
      TextView auditedTv = ViewBindings.findChildViewById(rootView, id);
      if (auditedTv == null) {
        break missingId;
      }

      id = R.id.auditorName_tv;
      TextView auditorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (auditorNameTv == null) {
        break missingId;
      }

      id = R.id.bringDate_tv;
      TextView bringDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bringDateTv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_info;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a LinearLayout throws ClassCastException rather than reaching the null check.
      LinearLayout btnInventoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryInfo == null) {
        break missingId;
      }

      id = R.id.btn_inventoryInfo_tv;
      TextView btnInventoryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryInfoTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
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

      id = R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.modificationDt_tv;
      TextView modificationDtTv = ViewBindings.findChildViewById(rootView, id);
      if (modificationDtTv == null) {
        break missingId;
      }

      id = R.id.modifierName_tv;
      TextView modifierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modifierNameTv == null) {
        break missingId;
      }

      id = R.id.orgInName_tv;
      TextView orgInNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgInNameTv == null) {
        break missingId;
      }

      id = R.id.orgOutName_tv;
      TextView orgOutNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgOutNameTv == null) {
        break missingId;
      }

      id = R.id.preparedDt_tv;
      TextView preparedDtTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedDtTv == null) {
        break missingId;
      }

      id = R.id.preparedName_tv;
      TextView preparedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedNameTv == null) {
        break missingId;
      }

      id = R.id.storeHouseInName_tv;
      TextView storeHouseInNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseInNameTv == null) {
        break missingId;
      }

      id = R.id.storeHouseOutName_tv;
      TextView storeHouseOutNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseOutNameTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityAllocationBillDetailBinding((LinearLayout) rootView, auditDtTv, auditedTv,
          auditorNameTv, bringDateTv, btnInventoryInfo, btnInventoryInfoTv, codeTv, linearLayout,
          mTitleLayout, memoTv, modificationDtTv, modifierNameTv, orgInNameTv, orgOutNameTv,
          preparedDtTv, preparedNameTv, storeHouseInNameTv, storeHouseOutNameTv);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers
    // never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
