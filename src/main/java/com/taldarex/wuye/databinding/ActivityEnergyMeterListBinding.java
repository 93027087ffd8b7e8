/*
 * Wraps the energy meter list screen: a root LinearLayout holding a back image, filter and order
 * buttons, a title, and a RecyclerView inside a pull-to-refresh container. bind checks that each
 * of these children exists, and inflate inflates the layout and passes the result to bind. As in
 * the detail binding, the root is exposed twice, as rootView and as activityEnertgyMeterDetail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityEnergyMeterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is the root of the list layout and is identical to rootView.
   */
  @NonNull
  public final LinearLayout activityEnertgyMeterDetail;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView orderBtn;

  /**
   * The pull-to-refresh container; the caller must clear its refreshing state itself after a
   * reload.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes the root both as rootView and as activityEnertgyMeterDetail.
   */
  private ActivityEnergyMeterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEnertgyMeterDetail, @NonNull ImageView back,
      @NonNull TextView filterBtn, @NonNull RecyclerView mRecyclerView, @NonNull TextView orderBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityEnertgyMeterDetail = activityEnertgyMeterDetail;
    this.back = back;
    this.filterBtn = filterBtn;
    this.mRecyclerView = mRecyclerView;
    this.orderBtn = orderBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done once below.
    View root = inflater.inflate(R.layout.activity_energy_meter_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyMeterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout activityEnertgyMeterDetail = (LinearLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids for filter_btn, mRecyclerView and swipeRefreshLayout come from the second R class; the
      // others come from this module's R.
      id = com.czt.saas.R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_btn;
      TextView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEnergyMeterListBinding((LinearLayout) rootView, activityEnertgyMeterDetail,
          back, filterBtn, mRecyclerView, orderBtn, swipeRefreshLayout, title);
    }
    // id is the id that failed. For example, if back and filter_btn exist but mRecyclerView does
    // not, the message names mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
