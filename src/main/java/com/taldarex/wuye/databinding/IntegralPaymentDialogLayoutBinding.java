/*
 * Gives typed access to the six child views of the integral_payment_dialog_layout resource, which
 * has a LinearLayout as its root. inflate builds the view tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child in a fixed order
 * and either builds the instance from all six or throws, naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class IntegralPaymentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGoodsBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final TextView integralNumTv;

  @NonNull
  public final ImageView subtractGoodsBtn;

  private IntegralPaymentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGoodsBtn, @NonNull ImageView cancelBtn, @NonNull Button confirmBtn,
      @NonNull TextView goodsNumberTv, @NonNull TextView integralNumTv,
      @NonNull ImageView subtractGoodsBtn) {
    this.rootView = rootView;
    this.addGoodsBtn = addGoodsBtn;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.goodsNumberTv = goodsNumberTv;
    this.integralNumTv = integralNumTv;
    this.subtractGoodsBtn = subtractGoodsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralPaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout params, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralPaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.integral_payment_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralPaymentDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.add_goods_btn;
      ImageView addGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsBtn == null) {
        break missingId;
      }

      // The cancel and confirm ids are read from a different R class than the other four ids in
      // this method.
      id = com.czt.saas.R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.integral_num_tv;
      TextView integralNumTv = ViewBindings.findChildViewById(rootView, id);
      if (integralNumTv == null) {
        break missingId;
      }

      id = R.id.subtract_goods_btn;
      ImageView subtractGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractGoodsBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IntegralPaymentDialogLayoutBinding((LinearLayout) rootView, addGoodsBtn, cancelBtn,
          confirmBtn, goodsNumberTv, integralNumTv, subtractGoodsBtn);
    }
    // For example, if the first three views are found but R.id.goods_number_tv is not, that id's
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
