/*
 * Binds an evaluation input layout: a point input, a content input and a hint text, with the root
 * itself exposed as llInputEvaluation. inflate builds the layout and calls bind. bind finds the
 * three children in order, throws naming the first one missing, and otherwise returns a binding
 * with every field set.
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

public final class AuditEvaluationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuditPoint;

  @NonNull
  public final EditText etEvaluationContent;

  /**
   * The same object as rootView. bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llInputEvaluation;

  @NonNull
  public final TextView tvPointHint;

  private AuditEvaluationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuditPoint, @NonNull EditText etEvaluationContent,
      @NonNull LinearLayout llInputEvaluation, @NonNull TextView tvPointHint) {
    this.rootView = rootView;
    this.etAuditPoint = etAuditPoint;
    this.etEvaluationContent = etEvaluationContent;
    this.llInputEvaluation = llInputEvaluation;
    this.tvPointHint = tvPointHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so parent only shapes the layout params. The root is added to parent
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static AuditEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_evaluation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditEvaluationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A failed lookup exits this block with id set to the view that was missing, for example
    // R.id.et_evaluation_content.
    missingId: {
      id = R.id.et_audit_point;
      EditText etAuditPoint = ViewBindings.findChildViewById(rootView, id);
      if (etAuditPoint == null) {
        break missingId;
      }

      id = R.id.et_evaluation_content;
      EditText etEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluationContent == null) {
        break missingId;
      }

      // The root is this view, so it is cast directly with no lookup and no null check; id keeps
      // its previous value across this step.
      LinearLayout llInputEvaluation = (LinearLayout) rootView;

      id = R.id.tv_point_hint;
      TextView tvPointHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHint == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as llInputEvaluation.
      return new AuditEvaluationLayoutBinding((LinearLayout) rootView, etAuditPoint,
          etEvaluationContent, llInputEvaluation, tvPointHint);
    }
    // Reports the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
