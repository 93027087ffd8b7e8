/*
 * Binds the budget adjustment list item layout, rooted at a LinearLayout, to four TextViews. The
 * two inflate overloads create the root and delegate to bind. bind resolves the children in a
 * fixed order and returns a binding only when all four exist, throwing otherwise.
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

/** View binding class for {@code com.taldarex.wuye.R.layout.item_budget_adjust_list}. */
public final class ItemBudgetAdjustListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdjustWay;

  @NonNull
  public final TextView tvBudgetAdjustMoney;

  @NonNull
  public final TextView tvInway;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemBudgetAdjustListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdjustWay, @NonNull TextView tvBudgetAdjustMoney,
      @NonNull TextView tvInway, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvAdjustWay = tvAdjustWay;
    this.tvBudgetAdjustMoney = tvBudgetAdjustMoney;
    this.tvInway = tvInway;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetAdjustListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetAdjustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the item view. Attaching is done afterwards by
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_budget_adjust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetAdjustListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_adjustWay;
      TextView tvAdjustWay = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustWay == null) {
        break missingId;
      }

      id = R.id.tv_budget_adjust_money;
      TextView tvBudgetAdjustMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdjustMoney == null) {
        break missingId;
      }

      id = R.id.tv_inway;
      TextView tvInway = ViewBindings.findChildViewById(rootView, id);
      if (tvInway == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires a LinearLayout root.
      return new ItemBudgetAdjustListBinding((LinearLayout) rootView, tvAdjustWay,
          tvBudgetAdjustMoney, tvInway, tvMonth);
    }
    // getResourceName turns the int id into its readable resource name, so a missing tv_month
    // yields a message naming tv_month rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
