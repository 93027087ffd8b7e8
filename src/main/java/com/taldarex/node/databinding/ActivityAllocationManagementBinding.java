/*
 * Binds the eleven required views of the allocation management layout: six TextViews, two
 * EditTexts, a title, a frame and the included button bar wrapped as a NodeButtonLayoutBinding.
 * inflate builds the tree and passes its root to bind. bind checks each id in a fixed order and
 * stops at the first one missing, throwing with its resource name. Only when all lookups succeed
 * does it hand the views to the private constructor, and getRoot then returns the bound
 * LinearLayout.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityAllocationManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllocationDateTv;

  @NonNull
  public final TextView btnInOrgTv;

  @NonNull
  public final TextView btnInStoreHouseTv;

  @NonNull
  public final TextView btnInventorySelect;

  @NonNull
  public final TextView btnOutOrgTv;

  @NonNull
  public final TextView btnOutStoreHouseTv;

  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  /**
   * Declared as EditText, so the view under code_tv must be an EditText here; the bill detail
   * binding maps the same id to a TextView, so the type comes from each layout, not from the id.
   */
  @NonNull
  public final EditText codeTv;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Also an EditText; if memo_tv inflates as a plain TextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText memoTv;

  /**
   * Parameter order must match the argument list in bind; several parameters share the TextView
   * type, so swapping two there would compile yet bind the wrong views.
   */
  private ActivityAllocationManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllocationDateTv, @NonNull TextView btnInOrgTv,
      @NonNull TextView btnInStoreHouseTv, @NonNull TextView btnInventorySelect,
      @NonNull TextView btnOutOrgTv, @NonNull TextView btnOutStoreHouseTv,
      @NonNull NodeButtonLayoutBinding buttonLayout, @NonNull EditText codeTv,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText memoTv) {
    this.rootView = rootView;
    this.btnAllocationDateTv = btnAllocationDateTv;
    this.btnInOrgTv = btnInOrgTv;
    this.btnInStoreHouseTv = btnInStoreHouseTv;
    this.btnInventorySelect = btnInventorySelect;
    this.btnOutOrgTv = btnOutOrgTv;
    this.btnOutStoreHouseTv = btnOutStoreHouseTv;
    this.buttonLayout = buttonLayout;
    this.codeTv = codeTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.memoTv = memoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attach and then calls addView itself when attachToParent is true,
   * so passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityAllocationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allocation_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocationManagementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null one ends the block; id then names that view for
    // the message below.
    missingId: {
      id = R.id.btn_allocation_date_tv;
      TextView btnAllocationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationDateTv == null) {
        break missingId;
      }

      id = R.id.btn_in_org_tv;
      TextView btnInOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (btnInOrgTv == null) {
        break missingId;
      }

      id = R.id.btn_in_storeHouse_tv;
      TextView btnInStoreHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnInStoreHouseTv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_select;
      TextView btnInventorySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInventorySelect == null) {
        break missingId;
      }

      id = R.id.btn_out_org_tv;
      TextView btnOutOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOrgTv == null) {
        break missingId;
      }

      id = R.id.btn_out_storeHouse_tv;
      TextView btnOutStoreHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOutStoreHouseTv == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and converted with
      // NodeButtonLayoutBinding.bind only after it is known to be non-null.
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      // Lookups continue from here only after the nested bind has returned normally.
      id = R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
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
      EditText memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new ActivityAllocationManagementBinding((LinearLayout) rootView, btnAllocationDateTv,
          btnInOrgTv, btnInStoreHouseTv, btnInventorySelect, btnOutOrgTv, btnOutStoreHouseTv,
          binding_buttonLayout, codeTv, linearLayout, mTitleLayout, memoTv);
    }
    // For example, if btn_out_org_tv is absent while every earlier lookup succeeded, id holds that
    // id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
