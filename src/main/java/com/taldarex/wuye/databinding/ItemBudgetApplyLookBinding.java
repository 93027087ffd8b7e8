/*
 * Binds the budget application view item layout, rooted at a LinearLayout, to seventeen child
 * views: a custom AutoLinefeedView, two LinearLayouts, a RecyclerView and thirteen TextViews.
 * Inflation through either inflate overload ends in bind, which looks every child up in a fixed
 * order. It builds the binding only when all seventeen are present; a missing one aborts with a
 * NullPointerException naming it. Nothing here sets the nested RecyclerView's adapter or layout
 * manager, so callers configure it after binding.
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
import com.taldarex.wuye.widget.AutoLinefeedView;

/** View binding class for {@code com.taldarex.wuye.R.layout.item_budget_apply_look}. */
public final class ItemBudgetApplyLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom widget type; bind only requires a view with this id and casts it to this type.
   */
  @NonNull
  public final AutoLinefeedView itemAutoLineView;

  @NonNull
  public final LinearLayout llBudgetApply;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApplicationDescription;

  @NonNull
  public final TextView tvBudgetAdjustMoney;

  @NonNull
  public final TextView tvBudgetAdjustType;

  @NonNull
  public final TextView tvCommercial;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOldBudgetAccount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskMonth;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUseMoney;

  /**
   * Takes seventeen view parameters in the same order bind passes them. Many are TextViews, so
   * swapping two adjacent arguments still compiles, which means the order here and in bind must be
   * kept in step.
   */
  private ItemBudgetApplyLookBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView itemAutoLineView, @NonNull LinearLayout llBudgetApply,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApplicationDescription, @NonNull TextView tvBudgetAdjustMoney,
      @NonNull TextView tvBudgetAdjustType, @NonNull TextView tvCommercial, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvLookMore, @NonNull TextView tvOldBudgetAccount,
      @NonNull TextView tvState, @NonNull TextView tvTaskMonth, @NonNull TextView tvType,
      @NonNull TextView tvUpdate, @NonNull TextView tvUseMoney) {
    this.rootView = rootView;
    this.itemAutoLineView = itemAutoLineView;
    this.llBudgetApply = llBudgetApply;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.tvApplicationDescription = tvApplicationDescription;
    this.tvBudgetAdjustMoney = tvBudgetAdjustMoney;
    this.tvBudgetAdjustType = tvBudgetAdjustType;
    this.tvCommercial = tvCommercial;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvLookMore = tvLookMore;
    this.tvOldBudgetAccount = tvOldBudgetAccount;
    this.tvState = tvState;
    this.tvTaskMonth = tvTaskMonth;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
    this.tvUseMoney = tvUseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetApplyLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetApplyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is this item's LinearLayout. When
    // attachToParent is true, the addView below performs the attach, and a null parent would throw
    // there.
    View root = inflater.inflate(R.layout.item_budget_apply_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetApplyLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_auto_line_view;
      // The generic lookup casts to AutoLinefeedView at this assignment, so a view of another type
      // with this id throws ClassCastException instead of reaching the null check.
      AutoLinefeedView itemAutoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoLineView == null) {
        break missingId;
      }

      id = R.id.ll_budget_apply;
      LinearLayout llBudgetApply = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetApply == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_application_description;
      TextView tvApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDescription == null) {
        break missingId;
      }

      // tv_budget_adjust_money also appears in the budget adjust list item. Lookups search only
      // within this root, so the shared id does not clash across layouts.
      id = R.id.tv_budget_adjust_money;
      TextView tvBudgetAdjustMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdjustMoney == null) {
        break missingId;
      }

      id = R.id.tv_budget_adjust_type;
      TextView tvBudgetAdjustType = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdjustType == null) {
        break missingId;
      }

      id = R.id.tv_commercial;
      TextView tvCommercial = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercial == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_old_budget_account;
      TextView tvOldBudgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldBudgetAccount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_month;
      TextView tvTaskMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_use_money;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The cast assumes a LinearLayout root, matching the field
      // type and getRoot's return type.
      return new ItemBudgetApplyLookBinding((LinearLayout) rootView, itemAutoLineView, llBudgetApply,
          llButton, recyclerView, tvApplicationDescription, tvBudgetAdjustMoney, tvBudgetAdjustType,
          tvCommercial, tvDate, tvDelete, tvLookMore, tvOldBudgetAccount, tvState, tvTaskMonth,
          tvType, tvUpdate, tvUseMoney);
    }
    // Example: with tv_delete and tv_update both missing, the checks stop at tv_delete, so only it
    // is named. Once tv_delete is restored, binding again reports tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
