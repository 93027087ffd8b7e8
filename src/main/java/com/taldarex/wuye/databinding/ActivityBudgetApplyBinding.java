/*
 * Binds the activity_budget_apply layout, a LinearLayout root with one EditText and three
 * TextViews, to typed fields. inflate builds the view tree and hands it to bind. bind finds each
 * child by id and returns a binding only when all four exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityBudgetApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvAmountSpent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOriginalSubject;

  private ActivityBudgetApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView tvAmountSpent, @NonNull TextView tvOk,
      @NonNull TextView tvOriginalSubject) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvAmountSpent = tvAmountSpent;
    this.tvOk = tvOk;
    this.tvOriginalSubject = tvOriginalSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_budget_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run et_money, tv_amount_spent, tv_ok, then tv_original_subject. For example, with
    // only tv_ok absent, id ends at R.id.tv_ok and that name appears in the exception.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_original_subject;
      TextView tvOriginalSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSubject == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new ActivityBudgetApplyBinding((LinearLayout) rootView, etMoney, tvAmountSpent, tvOk,
          tvOriginalSubject);
    }
    // Runs only after a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
