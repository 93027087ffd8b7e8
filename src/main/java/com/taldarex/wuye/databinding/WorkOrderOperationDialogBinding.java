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

/** The type Work order operation dialog binding. */
public final class WorkOrderOperationDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnCancel;

  @NonNull public final RecyclerView mRecyclerView;

  private WorkOrderOperationDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate work order operation dialog binding.
   *
   * @param inflater the inflater
   * @return the work order operation dialog binding
   */
  @NonNull
  public static WorkOrderOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate work order operation dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the work order operation dialog binding
   */
  @NonNull
  public static WorkOrderOperationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a parent, if given, only sets layout params.
    View root = inflater.inflate(R.layout.work_order_operation_dialog, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind work order operation dialog binding.
   *
   * @param rootView the root view
   * @return the work order operation dialog binding
   */
  @NonNull
  public static WorkOrderOperationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so a break reports the first missing view.
    missingId:
    {
      // btn_cancel is looked up in this package's R, while mRecyclerView below uses
      // com.czt.saas.R.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Runs only when both views exist; the root must be a LinearLayout.
      return new WorkOrderOperationDialogBinding((LinearLayout) rootView, btnCancel, mRecyclerView);
    }
    // Names the missing id so the thrown message points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
