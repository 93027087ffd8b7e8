/*
 * Binds a detail dialog layout, a close icon, three labels for a check date, a checker's name and
 * a deduction amount, and a RecyclerView list, to typed fields. Inflating runs through bind, which
 * looks the five children up by id in a fixed order and throws naming the first one it cannot
 * find. The list's id comes from a second R class named in full, while the rest use the app's R;
 * all are searched under the same root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ExamineDetailDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; all five public views sit somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView checkDateTv;

  @NonNull
  public final TextView checkUserNameTv;

  @NonNull
  public final TextView deductionAmountTv;

  /**
   * The list view resolved from the layout; this binding holds only the view, not any adapter or
   * data.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ExamineDetailDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView checkDateTv, @NonNull TextView checkUserNameTv,
      @NonNull TextView deductionAmountTv, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkDateTv = checkDateTv;
    this.checkUserNameTv = checkUserNameTv;
    this.deductionAmountTv = deductionAmountTv;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching during inflation would return the parent
    // rather than this root.
    View root = inflater.inflate(R.layout.examine_detail_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineDetailDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run top to bottom; the first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkDate_tv;
      TextView checkDateTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDateTv == null) {
        break missingId;
      }

      id = R.id.checkUserName_tv;
      TextView checkUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkUserNameTv == null) {
        break missingId;
      }

      id = R.id.deductionAmount_tv;
      TextView deductionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmountTv == null) {
        break missingId;
      }

      // Taken from a different R class than the other ids in this layout.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, else ClassCastException.
      return new ExamineDetailDialogLayoutBinding((LinearLayout) rootView, btnClose, checkDateTv,
          checkUserNameTv, deductionAmountTv, mRecyclerView);
    }
    // Builds the exception text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
