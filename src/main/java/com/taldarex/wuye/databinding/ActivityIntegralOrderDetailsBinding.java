/*
 * Binds the views of the activity_integral_order_details layout to typed fields so callers reach
 * them without repeated id lookups. Either inflate method builds the view tree and hands its root
 * to bind. bind looks up twenty child views by id in a fixed order and calls the private
 * constructor only when all of them are found. If any lookup comes back null, bind stops at that
 * view and throws with the resource name of its id, so a returned binding has every field
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityIntegralOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayTv;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final View addressLayoutLine;

  @NonNull
  public final View btnLine;

  @NonNull
  public final TextView buyNumTv;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView coverLinkImg;

  @NonNull
  public final TextView createDtTv;

  @NonNull
  public final TextView logisticsOrderTv;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView paymentDtTv;

  @NonNull
  public final TextView paymentNumberTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Private so that bind is the only way to create a binding. The parameters are positional and
   * many neighbours share the TextView type, so a reordered call in bind would still compile but
   * would put views in the wrong fields.
   */
  private ActivityIntegralOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayTv, @NonNull LinearLayout addressInfoLayout,
      @NonNull View addressLayoutLine, @NonNull View btnLine, @NonNull TextView buyNumTv,
      @NonNull TextView cancelOrderBtn, @NonNull TextView commodityNameTv,
      @NonNull ImageView coverLinkImg, @NonNull TextView createDtTv,
      @NonNull TextView logisticsOrderTv, @NonNull TextView logisticsTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView nameTv, @NonNull TextView orderNumberTv,
      @NonNull TextView paymentBtn, @NonNull TextView paymentDtTv, @NonNull TextView paymentNumberTv,
      @NonNull TextView positionTv, @NonNull TextView presentTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.actualPayTv = actualPayTv;
    this.addressInfoLayout = addressInfoLayout;
    this.addressLayoutLine = addressLayoutLine;
    this.btnLine = btnLine;
    this.buyNumTv = buyNumTv;
    this.cancelOrderBtn = cancelOrderBtn;
    this.commodityNameTv = commodityNameTv;
    this.coverLinkImg = coverLinkImg;
    this.createDtTv = createDtTv;
    this.logisticsOrderTv = logisticsOrderTv;
    this.logisticsTv = logisticsTv;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.orderNumberTv = orderNumberTv;
    this.paymentBtn = paymentBtn;
    this.paymentDtTv = paymentDtTv;
    this.paymentNumberTv = paymentNumberTv;
    this.positionTv = positionTv;
    this.presentTv = presentTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets LayoutInflater build
    // LayoutParams for the root from it; addView below does any attaching. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both address_info_layout and
      // state_tv were absent, the break happens at address_info_layout and the message names only
      // that one, so the second absence shows up only after the first is resolved.
      id = R.id.actualPay_tv;
      TextView actualPayTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPayTv == null) {
        break missingId;
      }

      id = R.id.address_info_layout;
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_line;
      View addressLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutLine == null) {
        break missingId;
      }

      id = R.id.btn_line;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.buyNum_tv;
      TextView buyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNumTv == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.commodityName_tv;
      TextView commodityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.coverLink_img;
      ImageView coverLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (coverLinkImg == null) {
        break missingId;
      }

      id = R.id.createDt_tv;
      TextView createDtTv = ViewBindings.findChildViewById(rootView, id);
      if (createDtTv == null) {
        break missingId;
      }

      id = R.id.logistics_order_tv;
      TextView logisticsOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsOrderTv == null) {
        break missingId;
      }

      id = R.id.logistics_tv;
      TextView logisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv == null) {
        break missingId;
      }

      // This id and name_tv come from another package's R class rather than this module's R, so
      // the layout must use those exact ids for these two lookups to succeed.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderNumber_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      TextView paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.paymentDt_tv;
      TextView paymentDtTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDtTv == null) {
        break missingId;
      }

      id = R.id.payment_number_tv;
      TextView paymentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumberTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.present_tv;
      TextView presentTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the cast throws a ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityIntegralOrderDetailsBinding((LinearLayout) rootView, actualPayTv,
          addressInfoLayout, addressLayoutLine, btnLine, buyNumTv, cancelOrderBtn, commodityNameTv,
          coverLinkImg, createDtTv, logisticsOrderTv, logisticsTv, mTitleLayout, nameTv,
          orderNumberTv, paymentBtn, paymentDtTv, paymentNumberTv, positionTv, presentTv, stateTv);
    }
    // Reached only by a break, so id holds the missing view's id; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of every field, so callers get an exception and
    // never a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
