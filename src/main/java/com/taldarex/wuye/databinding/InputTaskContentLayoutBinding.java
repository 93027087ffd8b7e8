/*
 * Binds the task-content input section: a cost edit field, an upload RecyclerView, a cost block, a
 * file-node row and two texts, with the root itself exposed as llInputLayout. inflate builds the
 * layout and passes its root to bind. bind looks up the children in order and returns an instance
 * only when all are present; otherwise it throws with the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputTaskContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etResultCost;

  /**
   * Same view as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llInputLayout;

  /**
   * Only found here, not configured; a layout manager and adapter must still be set on it before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recyclerUploadAdjunct;

  /**
   * A LinearLayout despite the rl prefix; it shares the rl_cost_layout id with the budget-cost
   * binding, and each class resolves it only under its own root.
   */
  @NonNull
  public final LinearLayout rlCostLayout;

  @NonNull
  public final RelativeLayout rlFileNodeLayout;

  @NonNull
  public final TextView tvBudgetAdjust;

  @NonNull
  public final TextView tvShowNodeName;

  private InputTaskContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etResultCost, @NonNull LinearLayout llInputLayout,
      @NonNull RecyclerView recyclerUploadAdjunct, @NonNull LinearLayout rlCostLayout,
      @NonNull RelativeLayout rlFileNodeLayout, @NonNull TextView tvBudgetAdjust,
      @NonNull TextView tvShowNodeName) {
    this.rootView = rootView;
    this.etResultCost = etResultCost;
    this.llInputLayout = llInputLayout;
    this.recyclerUploadAdjunct = recyclerUploadAdjunct;
    this.rlCostLayout = rlCostLayout;
    this.rlFileNodeLayout = rlFileNodeLayout;
    this.tvBudgetAdjust = tvBudgetAdjust;
    this.tvShowNodeName = tvShowNodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTaskContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTaskContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below so bind receives the layout's
    // root, which it also uses as llInputLayout.
    View root = inflater.inflate(R.layout.input_task_content_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTaskContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_result_cost;
      EditText etResultCost = ViewBindings.findChildViewById(rootView, id);
      if (etResultCost == null) {
        break missingId;
      }

      // Sits between lookups but never breaks: the root is taken as is. A non-LinearLayout root
      // therefore throws ClassCastException here, after et_result_cost has been checked.
      LinearLayout llInputLayout = (LinearLayout) rootView;

      // If et_result_cost was found but this RecyclerView was not, the message names
      // recycler_upload_adjunct.
      id = R.id.recycler_upload_adjunct;
      RecyclerView recyclerUploadAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUploadAdjunct == null) {
        break missingId;
      }

      id = R.id.rl_cost_layout;
      LinearLayout rlCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCostLayout == null) {
        break missingId;
      }

      id = R.id.rl_file_node_layout;
      RelativeLayout rlFileNodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFileNodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_budget_adjust;
      TextView tvBudgetAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdjust == null) {
        break missingId;
      }

      id = R.id.tv_show_node_name;
      TextView tvShowNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNodeName == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded, so every field passed in is non-null.
      return new InputTaskContentLayoutBinding((LinearLayout) rootView, etResultCost, llInputLayout,
          recyclerUploadAdjunct, rlCostLayout, rlFileNodeLayout, tvBudgetAdjust, tvShowNodeName);
    }
    // id holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
