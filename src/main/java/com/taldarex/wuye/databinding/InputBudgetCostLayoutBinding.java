/*
 * Exposes the budget-cost input section as typed fields: four RelativeLayout rows, a LinearLayout
 * cost block and seven TextViews. bind treats the root itself as llBudget and looks up the twelve
 * other views below it in order. The first view not found aborts bind with an exception naming its
 * id. inflate builds the layout and routes through bind, so every instance holds non-null views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputBudgetCostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so
   * llBudget and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final RelativeLayout rlBudgetAccount;

  @NonNull
  public final RelativeLayout rlBudgetMonth;

  @NonNull
  public final RelativeLayout rlBudgetProject;

  @NonNull
  public final RelativeLayout rlCommercialActivities;

  /**
   * Declared as a LinearLayout, so the view carrying this id in the layout must be one; any other
   * type fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout rlCostLayout;

  @NonNull
  public final TextView tvBudgetAdjust;

  @NonNull
  public final TextView tvBudgetCostTip;

  @NonNull
  public final TextView tvChoiceBudgetAccount;

  @NonNull
  public final TextView tvChoiceBudgetMonth;

  @NonNull
  public final TextView tvChoiceBudgetProject;

  @NonNull
  public final TextView tvChoiceCommercialActivities;

  @NonNull
  public final TextView tvChoiceCost;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as llBudget.
   */
  private InputBudgetCostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBudget, @NonNull RelativeLayout rlBudgetAccount,
      @NonNull RelativeLayout rlBudgetMonth, @NonNull RelativeLayout rlBudgetProject,
      @NonNull RelativeLayout rlCommercialActivities, @NonNull LinearLayout rlCostLayout,
      @NonNull TextView tvBudgetAdjust, @NonNull TextView tvBudgetCostTip,
      @NonNull TextView tvChoiceBudgetAccount, @NonNull TextView tvChoiceBudgetMonth,
      @NonNull TextView tvChoiceBudgetProject, @NonNull TextView tvChoiceCommercialActivities,
      @NonNull TextView tvChoiceCost) {
    this.rootView = rootView;
    this.llBudget = llBudget;
    this.rlBudgetAccount = rlBudgetAccount;
    this.rlBudgetMonth = rlBudgetMonth;
    this.rlBudgetProject = rlBudgetProject;
    this.rlCommercialActivities = rlCommercialActivities;
    this.rlCostLayout = rlCostLayout;
    this.tvBudgetAdjust = tvBudgetAdjust;
    this.tvBudgetCostTip = tvBudgetCostTip;
    this.tvChoiceBudgetAccount = tvChoiceBudgetAccount;
    this.tvChoiceBudgetMonth = tvChoiceBudgetMonth;
    this.tvChoiceBudgetProject = tvChoiceBudgetProject;
    this.tvChoiceCommercialActivities = tvChoiceCommercialActivities;
    this.tvChoiceCost = tvChoiceCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBudgetCostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBudgetCostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the returned view is the layout's root, which is
    // what bind needs to cast it as llBudget.
    View root = inflater.inflate(R.layout.input_budget_cost_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBudgetCostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so this step can never break out. A root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout llBudget = (LinearLayout) rootView;

      // Lookups run in the listed order. If, say, rl_budget_month and tv_choice_cost were both
      // absent, the message names only rl_budget_month because the block exits at the first null.
      id = R.id.rl_budget_account;
      RelativeLayout rlBudgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBudgetAccount == null) {
        break missingId;
      }

      id = R.id.rl_budget_month;
      RelativeLayout rlBudgetMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlBudgetMonth == null) {
        break missingId;
      }

      id = R.id.rl_budget_project;
      RelativeLayout rlBudgetProject = ViewBindings.findChildViewById(rootView, id);
      if (rlBudgetProject == null) {
        break missingId;
      }

      id = R.id.rl_commercial_activities;
      RelativeLayout rlCommercialActivities = ViewBindings.findChildViewById(rootView, id);
      if (rlCommercialActivities == null) {
        break missingId;
      }

      id = R.id.rl_cost_layout;
      LinearLayout rlCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCostLayout == null) {
        break missingId;
      }

      id = R.id.tv_budget_adjust;
      TextView tvBudgetAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdjust == null) {
        break missingId;
      }

      id = R.id.tv_budget_cost_tip;
      TextView tvBudgetCostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetCostTip == null) {
        break missingId;
      }

      id = R.id.tv_choice_budget_account;
      TextView tvChoiceBudgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceBudgetAccount == null) {
        break missingId;
      }

      id = R.id.tv_choice_budget_month;
      TextView tvChoiceBudgetMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceBudgetMonth == null) {
        break missingId;
      }

      id = R.id.tv_choice_budget_project;
      TextView tvChoiceBudgetProject = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceBudgetProject == null) {
        break missingId;
      }

      id = R.id.tv_choice_commercial_activities;
      TextView tvChoiceCommercialActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCommercialActivities == null) {
        break missingId;
      }

      id = R.id.tv_choice_cost;
      TextView tvChoiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCost == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. Four RelativeLayouts and seven TextViews
      // share types, so swapping two of them would still compile but bind the wrong views.
      return new InputBudgetCostLayoutBinding((LinearLayout) rootView, llBudget, rlBudgetAccount,
          rlBudgetMonth, rlBudgetProject, rlCommercialActivities, rlCostLayout, tvBudgetAdjust,
          tvBudgetCostTip, tvChoiceBudgetAccount, tvChoiceBudgetMonth, tvChoiceBudgetProject,
          tvChoiceCommercialActivities, tvChoiceCost);
    }
    // id still holds the value that failed, so getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
