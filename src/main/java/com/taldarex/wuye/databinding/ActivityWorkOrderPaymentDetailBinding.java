/*
 * Binds the work-order-payment-detail layout, exposing its LinearLayout root and ten children:
 * five TextViews, three LinearLayouts, a RecyclerView and a CustomTitle. Both inflate overloads
 * always route the root through bind. bind resolves the children in a fixed order and builds the
 * object only when all ten exist; otherwise it throws, naming the first absent ID. getRoot returns
 * the root for display, and no field changes after construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityWorkOrderPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available on it even though
   * its ID is btn_create_order.
   */
  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final LinearLayout createOrderLayout;

  @NonNull
  public final RecyclerView feeItemList;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView paymentStateTv;

  @NonNull
  public final LinearLayout strongCollectedLayout;

  @NonNull
  public final TextView strongCollectedTv;

  @NonNull
  public final LinearLayout strongUncollectedLayout;

  @NonNull
  public final TextView strongUncollectedTv;

  @NonNull
  public final TextView workOrderContentTv;

  private ActivityWorkOrderPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull LinearLayout createOrderLayout,
      @NonNull RecyclerView feeItemList, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView paymentStateTv, @NonNull LinearLayout strongCollectedLayout,
      @NonNull TextView strongCollectedTv, @NonNull LinearLayout strongUncollectedLayout,
      @NonNull TextView strongUncollectedTv, @NonNull TextView workOrderContentTv) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.createOrderLayout = createOrderLayout;
    this.feeItemList = feeItemList;
    this.mTitleLayout = mTitleLayout;
    this.paymentStateTv = paymentStateTv;
    this.strongCollectedLayout = strongCollectedLayout;
    this.strongCollectedTv = strongCollectedTv;
    this.strongUncollectedLayout = strongUncollectedLayout;
    this.strongUncollectedTv = strongUncollectedTv;
    this.workOrderContentTv = workOrderContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_order_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderPaymentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_create_order is checked first, so if it is absent it is the one reported, whatever
      // else is also missing.
      id = R.id.btn_create_order;
      TextView btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.create_order_layout;
      LinearLayout createOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLayout == null) {
        break missingId;
      }

      id = R.id.fee_item_list;
      RecyclerView feeItemList = ViewBindings.findChildViewById(rootView, id);
      if (feeItemList == null) {
        break missingId;
      }

      // mTitle_layout is the only ID in this method taken from a different R class than the layout
      // constant. The other nine come from the same R class as the layout.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.payment_state_tv;
      TextView paymentStateTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStateTv == null) {
        break missingId;
      }

      id = R.id.strong_collected_layout;
      LinearLayout strongCollectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (strongCollectedLayout == null) {
        break missingId;
      }

      id = R.id.strong_collected_tv;
      TextView strongCollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (strongCollectedTv == null) {
        break missingId;
      }

      id = R.id.strong_uncollected_layout;
      LinearLayout strongUncollectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (strongUncollectedLayout == null) {
        break missingId;
      }

      id = R.id.strong_uncollected_tv;
      TextView strongUncollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (strongUncollectedTv == null) {
        break missingId;
      }

      id = R.id.work_order_content_tv;
      TextView workOrderContentTv = ViewBindings.findChildViewById(rootView, id);
      if (workOrderContentTv == null) {
        break missingId;
      }

      // The ten children and the root go in constructor order. Several are TextViews or
      // LinearLayouts, so a swapped argument still compiles but stores the wrong view.
      return new ActivityWorkOrderPaymentDetailBinding((LinearLayout) rootView, btnCreateOrder,
          createOrderLayout, feeItemList, mTitleLayout, paymentStateTv, strongCollectedLayout,
          strongCollectedTv, strongUncollectedLayout, strongUncollectedTv, workOrderContentTv);
    }
    // id still holds the failed lookup. For example, if payment_state_tv fails, the message names
    // it and the strong_ and work_order_content lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
