/*
 * Gives typed access to the seventeen child views of the activity_integral_payment layout,
 * including three EditText inputs, a RadioGroup and two RadioButton fields. The inflate methods
 * build the view tree and pass its root to bind, which resolves each id in turn and constructs the
 * binding only once every view is found. Otherwise bind throws, naming the first absent id. The
 * fields are final and are set once by the private constructor, so a binding always reflects the
 * tree it was bound to.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityIntegralPaymentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNumTv;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final ImageView coverLinkImg;

  @NonNull
  public final EditText detailAddressTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText nameTv;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView paymentNumberTv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout receivingGoodsInfo;

  @NonNull
  public final LinearLayout showAddressDialog;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RadioButton underline;

  /**
   * Only bind calls this. The arguments must stay in field order, because many adjacent parameters
   * share the TextView or EditText type and a swap would still compile.
   */
  private ActivityIntegralPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyNumTv, @NonNull TextView commodityNameTv, @NonNull ImageView coverLinkImg,
      @NonNull EditText detailAddressTv, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText nameTv, @NonNull RadioButton online, @NonNull TextView paymentBtn,
      @NonNull TextView paymentNumberTv, @NonNull EditText phoneTv, @NonNull TextView positionTv,
      @NonNull TextView presentTv, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout receivingGoodsInfo, @NonNull LinearLayout showAddressDialog,
      @NonNull TextView stateTv, @NonNull RadioButton underline) {
    this.rootView = rootView;
    this.buyNumTv = buyNumTv;
    this.commodityNameTv = commodityNameTv;
    this.coverLinkImg = coverLinkImg;
    this.detailAddressTv = detailAddressTv;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.online = online;
    this.paymentBtn = paymentBtn;
    this.paymentNumberTv = paymentNumberTv;
    this.phoneTv = phoneTv;
    this.positionTv = positionTv;
    this.presentTv = presentTv;
    this.radioGroup = radioGroup;
    this.receivingGoodsInfo = receivingGoodsInfo;
    this.showAddressDialog = showAddressDialog;
    this.stateTv = stateTv;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops LayoutInflater from attaching, while a non-null parent still supplies
    // LayoutParams. Attaching is done by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_integral_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buyNum_tv;
      TextView buyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNumTv == null) {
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

      id = R.id.detail_address_tv;
      EditText detailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTv == null) {
        break missingId;
      }

      // mTitle_layout, name_tv and radio_group are read from another package's R class, not from
      // this module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      // If the view under name_tv is not an EditText, the result of the generic lookup fails this
      // assignment with a ClassCastException rather than the missing-view message.
      EditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Lookup order sets the reported id: with both online and underline absent, the break
      // happens here and the message names online.
      id = R.id.online;
      RadioButton online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      TextView paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.payment_number_tv;
      TextView paymentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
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

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.receiving_goods_info;
      LinearLayout receivingGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (receivingGoodsInfo == null) {
        break missingId;
      }

      id = R.id.show_address_dialog;
      LinearLayout showAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (showAddressDialog == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.underline;
      RadioButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the LinearLayout cast throws if the
      // layout's root is of another type.
      return new ActivityIntegralPaymentBinding((LinearLayout) rootView, buyNumTv, commodityNameTv,
          coverLinkImg, detailAddressTv, mTitleLayout, nameTv, online, paymentBtn, paymentNumberTv,
          phoneTv, positionTv, presentTv, radioGroup, receivingGoodsInfo, showAddressDialog,
          stateTv, underline);
    }
    // id keeps its value from the failed step, so the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
