/*
 * Holds typed references to the twenty child views of the item_normal_inspection layout, whose
 * root is a ShadowLayout. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or they call bind directly on a tree built elsewhere. bind looks up each
 * required child by id in field order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The binding keeps no other state: every field is final
 * and is set once in the private constructor.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

/**
 * Implements ViewBinding so that generic code can reach the item's root through getRoot without
 * knowing which concrete layout it came from.
 */
public final class ItemNormalInspectionBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed only through getRoot, typed as the
   * ShadowLayout that bind cast it to.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView beOverdueIcon;

  @NonNull
  public final View buttonLineView;

  @NonNull
  public final TextView itemNormalInspectionOrderAgree;

  @NonNull
  public final TextView itemNormalInspectionOrderDispatch;

  @NonNull
  public final TextView itemNormalInspectionOrderEdit;

  @NonNull
  public final TextView itemNormalInspectionOrderRefused;

  @NonNull
  public final TextView itemNormalInspectionReceiveOrder;

  @NonNull
  public final TextView itemNormalInspectionStart;

  @NonNull
  public final LinearLayout llCurrOrderDealWith;

  @NonNull
  public final LinearLayout llDispatchOrderDealWith;

  @NonNull
  public final LinearLayout llOtherOrderDealWith;

  @NonNull
  public final LinearLayout llUnFinishPointNum;

  @NonNull
  public final TextView tvNormalInspectionLineName;

  @NonNull
  public final TextView tvNormalInspectionPointNum;

  @NonNull
  public final TextView tvNormalInspectionProjectName;

  @NonNull
  public final TextView tvNormalInspectionTime;

  @NonNull
  public final TextView tvNormalInspectionType;

  @NonNull
  public final TextView tvNormalInspectionUnfinishNum;

  @NonNull
  public final TextView tvOrderFlag;

  @NonNull
  public final TextView tvOrderForwarder;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null; the constructor does no checks of its own and only stores the references.
   */
  private ItemNormalInspectionBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView beOverdueIcon, @NonNull View buttonLineView,
      @NonNull TextView itemNormalInspectionOrderAgree,
      @NonNull TextView itemNormalInspectionOrderDispatch,
      @NonNull TextView itemNormalInspectionOrderEdit,
      @NonNull TextView itemNormalInspectionOrderRefused,
      @NonNull TextView itemNormalInspectionReceiveOrder,
      @NonNull TextView itemNormalInspectionStart, @NonNull LinearLayout llCurrOrderDealWith,
      @NonNull LinearLayout llDispatchOrderDealWith, @NonNull LinearLayout llOtherOrderDealWith,
      @NonNull LinearLayout llUnFinishPointNum, @NonNull TextView tvNormalInspectionLineName,
      @NonNull TextView tvNormalInspectionPointNum,
      @NonNull TextView tvNormalInspectionProjectName, @NonNull TextView tvNormalInspectionTime,
      @NonNull TextView tvNormalInspectionType, @NonNull TextView tvNormalInspectionUnfinishNum,
      @NonNull TextView tvOrderFlag, @NonNull TextView tvOrderForwarder) {
    this.rootView = rootView;
    this.beOverdueIcon = beOverdueIcon;
    this.buttonLineView = buttonLineView;
    this.itemNormalInspectionOrderAgree = itemNormalInspectionOrderAgree;
    this.itemNormalInspectionOrderDispatch = itemNormalInspectionOrderDispatch;
    this.itemNormalInspectionOrderEdit = itemNormalInspectionOrderEdit;
    this.itemNormalInspectionOrderRefused = itemNormalInspectionOrderRefused;
    this.itemNormalInspectionReceiveOrder = itemNormalInspectionReceiveOrder;
    this.itemNormalInspectionStart = itemNormalInspectionStart;
    this.llCurrOrderDealWith = llCurrOrderDealWith;
    this.llDispatchOrderDealWith = llDispatchOrderDealWith;
    this.llOtherOrderDealWith = llOtherOrderDealWith;
    this.llUnFinishPointNum = llUnFinishPointNum;
    this.tvNormalInspectionLineName = tvNormalInspectionLineName;
    this.tvNormalInspectionPointNum = tvNormalInspectionPointNum;
    this.tvNormalInspectionProjectName = tvNormalInspectionProjectName;
    this.tvNormalInspectionTime = tvNormalInspectionTime;
    this.tvNormalInspectionType = tvNormalInspectionType;
    this.tvNormalInspectionUnfinishNum = tvNormalInspectionUnfinishNum;
    this.tvOrderFlag = tvOrderFlag;
    this.tvOrderForwarder = tvOrderForwarder;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemNormalInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params
   * for the root and inflate returns the item root, not the parent. Attaching, if asked for,
   * happens afterwards through addView, so bind always receives the ShadowLayout it expects.
   */
  @NonNull
  public static ItemNormalInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_inspection, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException; with it false a null parent is accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views one at a time and stops at the first missing one. If both be_overdue_icon and
   * tv_order_flag are absent, only be_overdue_icon is reported, and fixing it surfaces
   * tv_order_flag on the next run.
   */
  @NonNull
  public static ItemNormalInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup leave through one break. Any exit from the block
    // other than the return means a lookup returned null, and id then still holds the id that
    // failed.
    missingId: {
      // id is reassigned before each lookup so that, after any break, it names exactly the view
      // that was not found; reordering an assignment after its lookup would make the error name
      // the wrong view.
      id = R.id.be_overdue_icon;
      ImageView beOverdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (beOverdueIcon == null) {
        break missingId;
      }

      id = R.id.button_line_view;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_order_agree;
      TextView itemNormalInspectionOrderAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionOrderAgree == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_order_dispatch;
      TextView itemNormalInspectionOrderDispatch = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionOrderDispatch == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_order_edit;
      TextView itemNormalInspectionOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionOrderEdit == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_order_refused;
      TextView itemNormalInspectionOrderRefused = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionOrderRefused == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_receive_order;
      TextView itemNormalInspectionReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionReceiveOrder == null) {
        break missingId;
      }

      id = R.id.item_normal_inspection_start;
      TextView itemNormalInspectionStart = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalInspectionStart == null) {
        break missingId;
      }

      id = R.id.ll_curr_order_deal_with;
      LinearLayout llCurrOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (llCurrOrderDealWith == null) {
        break missingId;
      }

      id = R.id.ll_dispatch_order_deal_with;
      LinearLayout llDispatchOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchOrderDealWith == null) {
        break missingId;
      }

      id = R.id.ll_other_order_deal_with;
      LinearLayout llOtherOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (llOtherOrderDealWith == null) {
        break missingId;
      }

      id = R.id.ll_un_finish_point_num;
      LinearLayout llUnFinishPointNum = ViewBindings.findChildViewById(rootView, id);
      if (llUnFinishPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_line_name;
      TextView tvNormalInspectionLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionLineName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_point_num;
      TextView tvNormalInspectionPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionPointNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_project_name;
      TextView tvNormalInspectionProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionProjectName == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_time;
      TextView tvNormalInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_type;
      TextView tvNormalInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_normal_inspection_unfinish_num;
      TextView tvNormalInspectionUnfinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionUnfinishNum == null) {
        break missingId;
      }

      id = R.id.tv_order_flag;
      TextView tvOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlag == null) {
        break missingId;
      }

      id = R.id.tv_order_forwarder;
      TextView tvOrderForwarder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderForwarder == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ShadowLayout. Any other root type that
      // happens to contain all these ids fails here with a ClassCastException rather than the
      // missing-view error below.
      return new ItemNormalInspectionBinding((ShadowLayout) rootView, beOverdueIcon, buttonLineView,
          itemNormalInspectionOrderAgree, itemNormalInspectionOrderDispatch,
          itemNormalInspectionOrderEdit, itemNormalInspectionOrderRefused,
          itemNormalInspectionReceiveOrder, itemNormalInspectionStart, llCurrOrderDealWith,
          llDispatchOrderDealWith, llOtherOrderDealWith, llUnFinishPointNum,
          tvNormalInspectionLineName, tvNormalInspectionPointNum, tvNormalInspectionProjectName,
          tvNormalInspectionTime, tvNormalInspectionType, tvNormalInspectionUnfinishNum,
          tvOrderFlag, tvOrderForwarder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so a missing order-flag view gives a message ending in
    // id/tv_order_flag instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller; code
    // that must tolerate an absent view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
