/*
 * Binds the item_transfer_list_layout row: thirteen required children, nine TextViews and four
 * LinearLayouts, under a LinearLayout root. Callers go through inflate, which inflates without
 * attaching, optionally adds the root to the parent, then calls bind, or call bind on an existing
 * view. bind resolves the children one by one in the order they are declared and aborts on the
 * first missing one, so the order of lookups decides which ID an error message names. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Binding for item_transfer_list_layout; it mixes IDs from com.taldarex.wuye.R and com.czt.saas.R,
 * so both resource sets must declare the IDs used.
 */
public final class ItemTransferListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other thirteen fields are children found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * A LinearLayout rather than a button widget, so callers attach click handling to the container.
   */
  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final TextView cancelTransferBtn;

  @NonNull
  public final TextView equiNumTv;

  @NonNull
  public final TextView fromNameTv;

  @NonNull
  public final LinearLayout initiateLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout orderTakingLayout;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView toNameTv;

  private ItemTransferListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull LinearLayout btnPhone, @NonNull TextView cancelTransferBtn,
      @NonNull TextView equiNumTv, @NonNull TextView fromNameTv,
      @NonNull LinearLayout initiateLayout, @NonNull TextView memoTv, @NonNull TextView nameTv,
      @NonNull LinearLayout orderTakingLayout, @NonNull TextView planDateTv,
      @NonNull TextView projectNameTv, @NonNull TextView refuseBtn, @NonNull TextView toNameTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.btnPhone = btnPhone;
    this.cancelTransferBtn = cancelTransferBtn;
    this.equiNumTv = equiNumTv;
    this.fromNameTv = fromNameTv;
    this.initiateLayout = initiateLayout;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.orderTakingLayout = orderTakingLayout;
    this.planDateTv = planDateTv;
    this.projectNameTv = projectNameTv;
    this.refuseBtn = refuseBtn;
    this.toNameTv = toNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflate time so root stays the inflated layout; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_transfer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order: with two children missing, e.g. memo_tv and refuse_btn, only
    // memo_tv is reported because its lookup comes first.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.cancel_transfer_btn;
      TextView cancelTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransferBtn == null) {
        break missingId;
      }

      id = R.id.equiNum_tv;
      TextView equiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumTv == null) {
        break missingId;
      }

      // Uses the same R.id.fromName_tv constant as ItemTransferInfoLayoutBinding; each binding
      // searches only beneath its own root, so the shared ID does not make the two layouts clash.
      id = R.id.fromName_tv;
      TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = R.id.initiate_layout;
      LinearLayout initiateLayout = ViewBindings.findChildViewById(rootView, id);
      if (initiateLayout == null) {
        break missingId;
      }

      // First of four lookups that take the ID value from com.czt.saas.R; the view is found only
      // if the layout's memo_tv carries that same integer, otherwise bind throws here.
      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the lookup accepts only a view of that type under this ID.
      id = com.czt.saas.R.id.order_taking_layout;
      LinearLayout orderTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTakingLayout == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.toName_tv;
      TextView toNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTransferListLayoutBinding((LinearLayout) rootView, agreeBtn, btnPhone,
          cancelTransferBtn, equiNumTv, fromNameTv, initiateLayout, memoTv, nameTv,
          orderTakingLayout, planDateTv, projectNameTv, refuseBtn, toNameTv);
    }
    // getResourceName resolves the failed ID whichever R class it came from, giving a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
