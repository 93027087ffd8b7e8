/*
 * Binds one exchange-record list item. inflate builds R.layout.item_integral_exchange_record and
 * passes its root to bind. bind looks up the nine required child views by id and hands them to the
 * private constructor, which keeps them in final fields. Callers can only use inflate or bind, so
 * every instance holds all of its views. If a layout edit drops or renames an id, binding fails at
 * once with a NullPointerException that names the first absent id.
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

import com.taldarex.wuye.R;

public final class ItemIntegralExchangeRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayTv;

  @NonNull
  public final TextView buyNumTv;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView coverLinkImg;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final TextView stateTv;

  private ItemIntegralExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayTv, @NonNull TextView buyNumTv, @NonNull TextView cancelOrderBtn,
      @NonNull TextView commodityNameTv, @NonNull ImageView coverLinkImg,
      @NonNull TextView orderNumberTv, @NonNull TextView paymentBtn, @NonNull TextView presentTv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.actualPayTv = actualPayTv;
    this.buyNumTv = buyNumTv;
    this.cancelOrderBtn = cancelOrderBtn;
    this.commodityNameTv = commodityNameTv;
    this.coverLinkImg = coverLinkImg;
    this.orderNumberTv = orderNumberTv;
    this.paymentBtn = paymentBtn;
    this.presentTv = presentTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the item root, and bind would search the wrong view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_integral_exchange_record, parent, false);
    // attachToParent may be true only when parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralExchangeRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block to the throw below. Lookups
    // run in a fixed order: if buyNum_tv and state_tv were both absent, the error would name
    // buyNum_tv.
    missingId: {
      id = R.id.actualPay_tv;
      TextView actualPayTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPayTv == null) {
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

      return new ItemIntegralExchangeRecordBinding((LinearLayout) rootView, actualPayTv, buyNumTv,
          cancelOrderBtn, commodityNameTv, coverLinkImg, orderNumberTv, paymentBtn, presentTv,
          stateTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
