/*
 * Wraps the item_reinforce_list_layout row in typed fields for its text views, the agree, refuse
 * and cancel text buttons, and four LinearLayouts for phone, initiate, order-taking and details.
 * Both inflate overloads build the tree and pass it to bind. bind checks all fourteen children by
 * ID in field order and only then calls the private constructor. Every instance therefore holds
 * non-null children, and a layout missing any of them fails in bind with a NullPointerException
 * naming the first missing ID.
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

public final class ItemReinforceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * Typed as LinearLayout rather than a button class, as is viewDetailsBtn, so only LinearLayout
   * and View methods apply without a cast.
   */
  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final TextView cancelReinforceBtn;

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

  @NonNull
  public final LinearLayout viewDetailsBtn;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ItemReinforceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeBtn, @NonNull LinearLayout btnPhone,
      @NonNull TextView cancelReinforceBtn, @NonNull TextView equiNumTv,
      @NonNull TextView fromNameTv, @NonNull LinearLayout initiateLayout,
      @NonNull TextView memoTv, @NonNull TextView nameTv, @NonNull LinearLayout orderTakingLayout,
      @NonNull TextView planDateTv, @NonNull TextView projectNameTv, @NonNull TextView refuseBtn,
      @NonNull TextView toNameTv, @NonNull LinearLayout viewDetailsBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.btnPhone = btnPhone;
    this.cancelReinforceBtn = cancelReinforceBtn;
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
    this.viewDetailsBtn = viewDetailsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the row will sit in a parent.
   */
  @NonNull
  public static ItemReinforceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so parent only supplies
   * layout params for the root. Parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static ItemReinforceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reinforce_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReinforceListLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is reassigned before each lookup. If agree_btn and btn_phone exist but
    // cancel_reinforce_btn does not, the message names cancel_reinforce_btn and the remaining
    // eleven lookups are skipped.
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

      id = R.id.cancel_reinforce_btn;
      TextView cancelReinforceBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelReinforceBtn == null) {
        break missingId;
      }

      id = R.id.equiNum_tv;
      TextView equiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumTv == null) {
        break missingId;
      }

      // fromName_tv is also used in the reinforce info card, but findChildViewById searches only
      // beneath this root, so the two layouts do not clash.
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

      // memo_tv, name_tv, order_taking_layout and refuse_btn come from the other package's R
      // class, and each must still match a child of this layout.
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

      id = R.id.view_details_btn;
      LinearLayout viewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemReinforceListLayoutBinding((LinearLayout) rootView, agreeBtn, btnPhone,
          cancelReinforceBtn, equiNumTv, fromNameTv, initiateLayout, memoTv, nameTv,
          orderTakingLayout, planDateTv, projectNameTv, refuseBtn, toNameTv, viewDetailsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
