/*
 * Binds the item_budget_audit layout to typed, final fields so callers can reach its eighteen
 * child views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up every required child by id and builds the holder through the private constructor. The root
 * must be a LinearLayout and every child must be present, or bind throws instead of returning a
 * partial binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ItemBudgetAuditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same reference. It is typed
   * as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child whose type comes from the app's own widget package. bind looks it up first, so
   * when it is missing the error names item_auto_line_view, whatever else is absent.
   */
  @NonNull
  public final AutoLinefeedView itemAutoLineView;

  @NonNull
  public final LinearLayout llOneButton;

  @NonNull
  public final LinearLayout llThreeButton;

  @NonNull
  public final TextView tvAdjust;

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
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvOldBudgetAccount;

  @NonNull
  public final TextView tvPass;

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
   * Private, so bind is the only way in. Every instance therefore holds views that were already
   * found, and no field is ever null.
   */
  private ItemBudgetAuditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView itemAutoLineView, @NonNull LinearLayout llOneButton,
      @NonNull LinearLayout llThreeButton, @NonNull TextView tvAdjust,
      @NonNull TextView tvApplicationDescription, @NonNull TextView tvBudgetAdjustMoney,
      @NonNull TextView tvBudgetAdjustType, @NonNull TextView tvCommercial, @NonNull TextView tvDate,
      @NonNull TextView tvLookMore, @NonNull TextView tvNoPass,
      @NonNull TextView tvOldBudgetAccount, @NonNull TextView tvPass, @NonNull TextView tvState,
      @NonNull TextView tvTaskMonth, @NonNull TextView tvType, @NonNull TextView tvUpdate,
      @NonNull TextView tvUseMoney) {
    this.rootView = rootView;
    this.itemAutoLineView = itemAutoLineView;
    this.llOneButton = llOneButton;
    this.llThreeButton = llThreeButton;
    this.tvAdjust = tvAdjust;
    this.tvApplicationDescription = tvApplicationDescription;
    this.tvBudgetAdjustMoney = tvBudgetAdjustMoney;
    this.tvBudgetAdjustType = tvBudgetAdjustType;
    this.tvCommercial = tvCommercial;
    this.tvDate = tvDate;
    this.tvLookMore = tvLookMore;
    this.tvNoPass = tvNoPass;
    this.tvOldBudgetAccount = tvOldBudgetAccount;
    this.tvPass = tvPass;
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

  /**
   * With no parent, the inflated root is not attached and gets no layout params from a parent, so
   * its layout_ attributes in the XML are dropped. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemBudgetAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent turn the XML's layout_
    // attributes into matching LayoutParams, while addView below does the attaching. Passing
    // attachToParent true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.item_budget_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetAuditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported even
    // when several views are gone. For example, if tv_adjust is absent, the three lookups before
    // it succeed, id still holds R.id.tv_adjust when the break leaves the block, and the message
    // below names that entry.
    missingId: {
      id = R.id.item_auto_line_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id plays no part here.
      AutoLinefeedView itemAutoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoLineView == null) {
        break missingId;
      }

      id = R.id.ll_one_button;
      LinearLayout llOneButton = ViewBindings.findChildViewById(rootView, id);
      if (llOneButton == null) {
        break missingId;
      }

      id = R.id.ll_three_button;
      LinearLayout llThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (llThreeButton == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_application_description;
      TextView tvApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDescription == null) {
        break missingId;
      }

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

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.tv_old_budget_account;
      TextView tvOldBudgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldBudgetAccount == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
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

      // The cast is checked only after all eighteen children are found. A root of any other class
      // passes the lookups and then fails here with a ClassCastException.
      return new ItemBudgetAuditBinding((LinearLayout) rootView, itemAutoLineView, llOneButton,
          llThreeButton, tvAdjust, tvApplicationDescription, tvBudgetAdjustMoney,
          tvBudgetAdjustType, tvCommercial, tvDate, tvLookMore, tvNoPass, tvOldBudgetAccount,
          tvPass, tvState, tvTaskMonth, tvType, tvUpdate, tvUseMoney);
    }
    // getResourceName turns the raw int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
