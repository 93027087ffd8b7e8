/*
 * Binds choice_budget_account: a LinearLayout root containing the TextView tvChoiceAccount.
 * inflate creates the tree and calls bind. bind casts the root to serve as llChoiceBudgetAccount,
 * finds the TextView by id and returns the holder, throwing if the TextView is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 选择科目
 *
 */
public final class ChoiceBudgetAccountBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llChoiceBudgetAccount;

  @androidx.annotation.NonNull
  public final TextView tvChoiceAccount;

  private ChoiceBudgetAccountBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llChoiceBudgetAccount,
      @androidx.annotation.NonNull TextView tvChoiceAccount) {
    this.rootView = rootView;
    this.llChoiceBudgetAccount = llChoiceBudgetAccount;
    this.tvChoiceAccount = tvChoiceAccount;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, layout params declared on the root
    // element are not applied until some container adds the root.
    View root = inflater.inflate(R.layout.choice_budget_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChoiceBudgetAccountBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This field and rootView are one object. The cast runs before the lookup, so a root that is
      // not a LinearLayout fails with ClassCastException even when the TextView exists.
      LinearLayout llChoiceBudgetAccount = (LinearLayout) rootView;
      id = R.id.tv_choice_account;
      TextView tvChoiceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceAccount == null) {
        break missingId;
      }

      return new ChoiceBudgetAccountBinding((LinearLayout) rootView, llChoiceBudgetAccount,
          tvChoiceAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
