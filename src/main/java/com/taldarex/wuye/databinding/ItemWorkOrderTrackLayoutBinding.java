/*
 * Holds typed references to the eight children of the work order track item, whose root is a
 * LinearLayout: five TextViews, a LinearLayout, a plain View and a RecyclerView. Both inflate
 * methods inflate the layout without attaching it and pass the root to bind. bind resolves each
 * child by id and throws if any is absent, so every field of a returned binding is non-null.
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

import com.taldarex.wuye.R;

/**
 * 工单动态
 */
public final class ItemWorkOrderTrackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout although named like a button, so bind throws ClassCastException if the
   * view with this id is of another type.
   */
  @NonNull
  public final LinearLayout btnCallPhone;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView operateDateTv;

  @NonNull
  public final TextView operateTimeTv;

  /**
   *操作类型
   */
  @NonNull
  public final TextView operateTypeTv;

  @NonNull
  public final TextView operatorTv;

  /**
   * Only the view itself is bound, and its adapter is left for the caller to set.
   */
  @NonNull
  public final RecyclerView picsList;

  private ItemWorkOrderTrackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCallPhone, @NonNull TextView contentTv, @NonNull View lineView,
      @NonNull TextView operateDateTv, @NonNull TextView operateTimeTv,
      @NonNull TextView operateTypeTv, @NonNull TextView operatorTv,
      @NonNull RecyclerView picsList) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.operateDateTv = operateDateTv;
    this.operateTimeTv = operateTimeTv;
    this.operateTypeTv = operateTypeTv;
    this.operatorTv = operatorTv;
    this.picsList = picsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the item's own root, which bind casts to LinearLayout.
    // When attachToParent is true the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_work_order_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderTrackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_call_phone;
      LinearLayout btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.operate_date_tv;
      TextView operateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (operateDateTv == null) {
        break missingId;
      }

      id = R.id.operate_time_tv;
      TextView operateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (operateTimeTv == null) {
        break missingId;
      }

      // The id is operateType_tv in mixed case, unlike the snake_case ids around it, and the
      // layout must use exactly that name.
      id = R.id.operateType_tv;
      TextView operateTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (operateTypeTv == null) {
        break missingId;
      }

      id = R.id.operator_tv;
      TextView operatorTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorTv == null) {
        break missingId;
      }

      id = R.id.pics_list;
      RecyclerView picsList = ViewBindings.findChildViewById(rootView, id);
      if (picsList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWorkOrderTrackLayoutBinding((LinearLayout) rootView, btnCallPhone, contentTv,
          lineView, operateDateTv, operateTimeTv, operateTypeTv, operatorTv, picsList);
    }
    // Example: if everything but pics_list is present, the first seven lookups pass and id is
    // R.id.pics_list. The message is then Missing required view with ID: followed by
    // package:id/pics_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
