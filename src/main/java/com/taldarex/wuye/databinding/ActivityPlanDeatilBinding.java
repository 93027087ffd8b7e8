/*
 * Binds the plan-detail layout, whose root is a DrawerLayout exposed a second time as
 * drawerLayoutPlanDetail, together with an image, a content container and three text views. Both
 * inflate overloads create the tree and call bind. bind casts the root first, then looks up the
 * five children in order and throws on the first one missing.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityPlanDeatilBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, taken from the cast root in bind, so calls through either
   * field act on one drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayoutPlanDetail;

  @NonNull
  public final ImageView ivPlanDetailTopDown;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvPlanDetailName;

  @NonNull
  public final TextView tvPlanState;

  @NonNull
  public final TextView tvPlanTotalTaskNum;

  private ActivityPlanDeatilBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutPlanDetail, @NonNull ImageView ivPlanDetailTopDown,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvPlanDetailName,
      @NonNull TextView tvPlanState, @NonNull TextView tvPlanTotalTaskNum) {
    this.rootView = rootView;
    this.drawerLayoutPlanDetail = drawerLayoutPlanDetail;
    this.ivPlanDetailTopDown = ivPlanDetailTopDown;
    this.llContentLayout = llContentLayout;
    this.tvPlanDetailName = tvPlanDetailName;
    this.tvPlanState = tvPlanState;
    this.tvPlanTotalTaskNum = tvPlanTotalTaskNum;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root; addView below does it only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDeatilBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of the wrong type fails with
    // ClassCastException even when every child is present.
    DrawerLayout drawerLayoutPlanDetail = (DrawerLayout) rootView;

    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; with the image found
    // but ll_content_layout absent, the message names ll_content_layout.
    missingId: {
      id = R.id.iv_plan_detail_top_down;
      ImageView ivPlanDetailTopDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDetailTopDown == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail_name;
      TextView tvPlanDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetailName == null) {
        break missingId;
      }

      id = R.id.tv_plan_state;
      TextView tvPlanState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanState == null) {
        break missingId;
      }

      id = R.id.tv_plan_total_task_num;
      TextView tvPlanTotalTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTotalTaskNum == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same reference stored in two fields.
      return new ActivityPlanDeatilBinding((DrawerLayout) rootView, drawerLayoutPlanDetail,
          ivPlanDetailTopDown, llContentLayout, tvPlanDetailName, tvPlanState, tvPlanTotalTaskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
