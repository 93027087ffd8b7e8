/*
 * Binds choice_budget_layout, whose root is a RelativeLayout holding a LinearLayout and two
 * TextViews, tvIsBudget and tvIsNotBudget. inflate produces the tree and passes it to bind. bind
 * checks ll_choice_budget and then the two TextViews, and returns the holder only when all three
 * are present. The root is exposed twice, through getRoot and as rlChoiceBudget.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 选择是否预算
 *
 */
public final class ChoiceBudgetLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llChoiceBudget;

  @androidx.annotation.NonNull
  public final RelativeLayout rlChoiceBudget;

  @androidx.annotation.NonNull
  public final TextView tvIsBudget;

  @androidx.annotation.NonNull
  public final TextView tvIsNotBudget;

  private ChoiceBudgetLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LinearLayout llChoiceBudget,
      @androidx.annotation.NonNull RelativeLayout rlChoiceBudget,
      @androidx.annotation.NonNull TextView tvIsBudget, @androidx.annotation.NonNull TextView tvIsNotBudget) {
    this.rootView = rootView;
    this.llChoiceBudget = llChoiceBudget;
    this.rlChoiceBudget = rlChoiceBudget;
    this.tvIsBudget = tvIsBudget;
    this.tvIsNotBudget = tvIsNotBudget;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is always the layout's own root, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.choice_budget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_choice_budget;
      LinearLayout llChoiceBudget = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceBudget == null) {
        break missingId;
      }

      // This cast sits between two lookups. It needs no id and cannot break out, so its place in
      // the order does not change which id is reported. A root of another type throws
      // ClassCastException here, but only if ll_choice_budget was found first.
      RelativeLayout rlChoiceBudget = (RelativeLayout) rootView;

      id = R.id.tv_is_budget;
      TextView tvIsBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBudget == null) {
        break missingId;
      }

      // For example, a layout with ll_choice_budget and tv_is_budget but no tv_is_not_budget
      // breaks out here, and the message names tv_is_not_budget.
      id = R.id.tv_is_not_budget;
      TextView tvIsNotBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNotBudget == null) {
        break missingId;
      }

      return new ChoiceBudgetLayoutBinding((RelativeLayout) rootView, llChoiceBudget,
          rlChoiceBudget, tvIsBudget, tvIsNotBudget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
