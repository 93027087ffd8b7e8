/*
 * Wraps the views of the evaluation-start dialog layout in typed, non-null fields so callers can
 * reach them without doing their own lookups. Callers either call inflate, which builds the layout
 * and hands its root to bind, or call bind on a root they already hold. bind looks up eleven
 * children in a fixed order. It either returns an instance with every field filled or throws an
 * exception naming the first id it could not find, so no instance ever holds a null view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InitiateEvaluationDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnSelectCompany;

  @NonNull
  public final LinearLayout btnSelectTime;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final RadioGroup evaluationTypeGroup;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView timeTv;

  /**
   * Private so that bind is the only way to get an instance, which is what lets every field be
   * treated as non-null.
   */
  private InitiateEvaluationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnSelectCompany, @NonNull LinearLayout btnSelectTime,
      @NonNull TextView companyNameTv, @NonNull TextView evaluationNameTv,
      @NonNull RadioGroup evaluationTypeGroup, @NonNull TextView nameTv,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSelectCompany = btnSelectCompany;
    this.btnSelectTime = btnSelectTime;
    this.companyNameTv = companyNameTv;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationTypeGroup = evaluationTypeGroup;
    this.nameTv = nameTv;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitiateEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitiateEvaluationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but the returned view is the layout's own root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.initiate_evaluation_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitiateEvaluationDialogLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a run in which all
    // eleven lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This and several later ids come from a different R class than R.id.btn_close; each must
      // still name a view inside this layout or bind throws.
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_company;
      LinearLayout btnSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCompany == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_time;
      LinearLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = R.id.evaluation_type_group;
      RadioGroup evaluationTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = ViewBindings.findChildViewById(rootView, id);
      if (radioYear == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new InitiateEvaluationDialogLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnSelectCompany, btnSelectTime, companyNameTv, evaluationNameTv, evaluationTypeGroup,
          nameTv, radioMonth, radioYear, timeTv);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry such as
    // id/time_tv with its package, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
