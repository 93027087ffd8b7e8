/*
 * Binds header_my_evaluation_detail_layout, a LinearLayout root with seven TextViews. inflate
 * creates the view tree, and bind resolves each TextView by id in declaration order, throwing on
 * the first absent one. The binding then holds the root and the seven views in final fields, so
 * its state is fixed once built.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class HeaderMyEvaluationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluatedPersonDeptNameTv;

  @NonNull
  public final TextView evaluatedPersonNameTv;

  @NonNull
  public final TextView evaluationModeTv;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationStatusTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  /**
   * All seven text parameters share the TextView type, so the compiler cannot catch a swapped
   * argument; the order here must match the call in bind.
   */
  private HeaderMyEvaluationDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluatedPersonDeptNameTv, @NonNull TextView evaluatedPersonNameTv,
      @NonNull TextView evaluationModeTv, @NonNull TextView evaluationNameTv,
      @NonNull TextView evaluationStatusTv, @NonNull TextView evaluationTimeTv,
      @NonNull TextView evaluationTypeTv) {
    this.rootView = rootView;
    this.evaluatedPersonDeptNameTv = evaluatedPersonDeptNameTv;
    this.evaluatedPersonNameTv = evaluatedPersonNameTv;
    this.evaluationModeTv = evaluationModeTv;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationStatusTv = evaluationStatusTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; adding it to the parent is done
    // next, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_my_evaluation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyEvaluationDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // A break from any check leaves id on the first TextView not found. For example, if
    // evaluatedPersonDeptName_tv and evaluatedPersonName_tv exist but evaluationMode_tv does not,
    // the message names evaluationMode_tv and the remaining four lookups are skipped.
    missingId: {
      id = com.czt.saas.R.id.evaluatedPersonDeptName_tv;
      // findChildViewById looks among rootView's children, so rootView must be a ViewGroup for any
      // lookup to succeed; otherwise this first check fails.
      TextView evaluatedPersonDeptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPersonDeptNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluatedPersonName_tv;
      TextView evaluatedPersonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPersonNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationMode_tv;
      TextView evaluationModeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationModeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationName_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationStatus_tv;
      TextView evaluationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStatusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationTime_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationType_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast fails with
      // ClassCastException unless the root is a LinearLayout.
      return new HeaderMyEvaluationDetailLayoutBinding((LinearLayout) rootView,
          evaluatedPersonDeptNameTv, evaluatedPersonNameTv, evaluationModeTv, evaluationNameTv,
          evaluationStatusTv, evaluationTimeTv, evaluationTypeTv);
    }
    // The message carries the resource name of the missing id in package:type/entry form; an id
    // absent from these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
