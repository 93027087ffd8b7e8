/*
 * Gives typed access to the eleven child views of a row layout whose root is a LinearLayout, so
 * code fills the row through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and builds the object only when all of
 * them are found. The constructor is private and reached only from bind, so no instance ever holds
 * a null reference.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMyEvaluationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEvaluation;

  @NonNull
  public final View btnLine;

  @NonNull
  public final FrameLayout evaluationDepartmentLayout;

  @NonNull
  public final FrameLayout evaluationMethodLayout;

  @NonNull
  public final TextView evaluationMethodTv;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationOrgTv;

  @NonNull
  public final FrameLayout evaluationPersonLayout;

  @NonNull
  public final TextView evaluationPersonNameTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  private ItemMyEvaluationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEvaluation, @NonNull View btnLine,
      @NonNull FrameLayout evaluationDepartmentLayout, @NonNull FrameLayout evaluationMethodLayout,
      @NonNull TextView evaluationMethodTv, @NonNull TextView evaluationNameTv,
      @NonNull TextView evaluationOrgTv, @NonNull FrameLayout evaluationPersonLayout,
      @NonNull TextView evaluationPersonNameTv, @NonNull TextView evaluationTimeTv,
      @NonNull TextView evaluationTypeTv) {
    this.rootView = rootView;
    this.btnEvaluation = btnEvaluation;
    this.btnLine = btnLine;
    this.evaluationDepartmentLayout = evaluationDepartmentLayout;
    this.evaluationMethodLayout = evaluationMethodLayout;
    this.evaluationMethodTv = evaluationMethodTv;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationOrgTv = evaluationOrgTv;
    this.evaluationPersonLayout = evaluationPersonLayout;
    this.evaluationPersonNameTv = evaluationPersonNameTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the row will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root instead of the parent, which bind
    // needs for its LinearLayout cast, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_evaluation_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEvaluationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first absent
    // view, and no later view is searched.
    missingId: {
      // Ids from both R classes are plain ints and are looked up the same way among the views
      // below rootView.
      id = com.czt.saas.R.id.btn_evaluation;
      TextView btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      // Example: if btn_evaluation is found but btn_line is not, id holds R.id.btn_line at the
      // break, and the message shows that id's resource name, not its number.
      id = R.id.btn_line;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.evaluation_department_layout;
      FrameLayout evaluationDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_method_layout;
      FrameLayout evaluationMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMethodLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_method_tv;
      TextView evaluationMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMethodTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = R.id.evaluation_org_tv;
      TextView evaluationOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationOrgTv == null) {
        break missingId;
      }

      id = R.id.evaluation_person_layout;
      FrameLayout evaluationPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationPersonLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_person_name_tv;
      TextView evaluationPersonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationPersonNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_time_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_type_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so only this
      // layout's root, or one shaped like it, can be bound.
      return new ItemMyEvaluationLayoutBinding((LinearLayout) rootView, btnEvaluation, btnLine,
          evaluationDepartmentLayout, evaluationMethodLayout, evaluationMethodTv,
          evaluationNameTv, evaluationOrgTv, evaluationPersonLayout, evaluationPersonNameTv,
          evaluationTimeTv, evaluationTypeTv);
    }
    // getResourceName gives the package:type/entry form of id, and throws
    // Resources.NotFoundException instead if rootView's resources have no such id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
