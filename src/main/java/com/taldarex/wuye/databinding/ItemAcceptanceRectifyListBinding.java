/*
 * Holds direct references to the six child views of the item_acceptance_rectify_list layout, so
 * code that fills a list row can set them without searching by id each time. An instance comes
 * only from bind, which is reached directly or through either inflate overload. The instance keeps
 * nothing beyond its final view references. bind requires every child to be present and stops at
 * the first one that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * The constructor is private, so bind is the only place an instance is built, and only after every
 * lookup has succeeded.
 */
public final class ItemAcceptanceRectifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView houseCodeTv;

  @NonNull
  public final TextView orderCodeNum;

  private ItemAcceptanceRectifyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull Button btnDetail, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull TextView houseCodeTv, @NonNull TextView orderCodeNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.houseCodeTv = houseCodeTv;
    this.orderCodeNum = orderCodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceRectifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceRectifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when it is not null, only supplies layout params here; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.item_acceptance_rectify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceRectifyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing the exception names the
      // earliest one, here R.id.btn_delete before the rest.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The last two ids come from a different R class than the first four.
      id = com.czt.saas.R.id.house_code_tv;
      TextView houseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (houseCodeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_code_num;
      TextView orderCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeNum == null) {
        break missingId;
      }

      return new ItemAcceptanceRectifyListBinding((LinearLayout) rootView, btnDelete, btnDetail,
          contentTv, dateTv, houseCodeTv, orderCodeNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
