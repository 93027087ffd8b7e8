/*
 * Binds the input-cost layout, a LinearLayout root holding one EditText for the budget cost.
 * inflate builds the view tree and hands its root to bind. bind looks up the EditText by id and
 * returns the wrapper, or throws NullPointerException naming the id when the view is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityInputCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBudgetCost;

  private ActivityInputCostBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBudgetCost) {
    this.rootView = rootView;
    this.etBudgetCost = etBudgetCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_input_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets the single failed lookup fall through to the throw with id set,
    // while success returns from inside. The cast on return requires the root to be a
    // LinearLayout, or it throws ClassCastException.
    missingId: {
      id = R.id.et_budget_cost;
      EditText etBudgetCost = ViewBindings.findChildViewById(rootView, id);
      if (etBudgetCost == null) {
        break missingId;
      }

      return new ActivityInputCostBinding((LinearLayout) rootView, etBudgetCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
