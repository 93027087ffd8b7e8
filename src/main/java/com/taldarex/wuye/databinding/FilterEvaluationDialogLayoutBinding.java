/*
 * Binds a filter dialog for evaluations to typed fields: close, reset and confirm controls, a time
 * selector row with its icon and label, a name label, two RecyclerView lists and two LinearLayout
 * sections. The inflate methods create the tree and pass it to bind, which looks up eleven
 * children by id in a fixed order and throws naming the first missing one. Five ids come from a
 * second R class named in full and six from the app's R, yet all are searched within the same
 * inflated root.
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

public final class FilterEvaluationDialogLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public view below is a descendant found in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectTime;

  @NonNull
  public final RecyclerView evaluateTypeList;

  /**
   * Bound as a LinearLayout, so the layout's view with this id must be one; the same holds for the
   * other LinearLayout fields.
   */
  @NonNull
  public final LinearLayout evaluationMethodLayout;

  @NonNull
  public final RecyclerView evaluationMethodList;

  @NonNull
  public final LinearLayout evaluationTimeLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTv;

  private FilterEvaluationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectTime, @NonNull RecyclerView evaluateTypeList,
      @NonNull LinearLayout evaluationMethodLayout,
      @NonNull RecyclerView evaluationMethodList, @NonNull LinearLayout evaluationTimeLayout,
      @NonNull TextView nameTv, @NonNull ImageView timeIcon, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectTime = btnSelectTime;
    this.evaluateTypeList = evaluateTypeList;
    this.evaluationMethodLayout = evaluationMethodLayout;
    this.evaluationMethodList = evaluationMethodList;
    this.evaluationTimeLayout = evaluationTimeLayout;
    this.nameTv = nameTv;
    this.timeIcon = timeIcon;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching here would make inflate return the parent
    // instead of this root.
    View root = inflater.inflate(R.layout.filter_evaluation_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterEvaluationDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is reassigned before each of the eleven lookups, so a break carries the first missing id
    // out; if evaluateTypeList and timeTv were both absent, only evaluateTypeList would be
    // reported, since it is checked earlier.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Ids read through the fully named R class, here and for four more views, are searched under
      // the same root as the rest.
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_time;
      LinearLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.evaluate_type_list;
      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws ClassCastException.
      RecyclerView evaluateTypeList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTypeList == null) {
        break missingId;
      }

      id = R.id.evaluation_method_layout;
      LinearLayout evaluationMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMethodLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_method_list;
      RecyclerView evaluationMethodList = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMethodList == null) {
        break missingId;
      }

      id = R.id.evaluation_time_layout;
      LinearLayout evaluationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eleven views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new FilterEvaluationDialogLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnReset, btnSelectTime, evaluateTypeList, evaluationMethodLayout, evaluationMethodList,
          evaluationTimeLayout, nameTv, timeIcon, timeTv);
    }
    // Maps the failing int id to its resource name so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
