/*
 * Gives typed access to every child view of the assessment item 02 layout, so callers need no
 * lookups of their own. An instance comes from either inflate overload or from bind on a view the
 * caller already has; inflate always ends in bind. bind looks up the child ids in a fixed order
 * and throws on the first one that is absent, so a constructed instance never holds a null view.
 * The lead and own deduction fields are EditText here, while AssessmentItem03Binding types the
 * same ids as TextView, so only this item takes typed-in deductions.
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

/**
 * 考核项 组件 ---  index 02
 */
public final class AssessmentItem02Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deductStandardTv;

  @NonNull
  public final TextView indexStandarTv;

  @NonNull
  public final LinearLayout leadDeductionLayout;

  /**
   * Declared as EditText, so bind throws ClassCastException if the layout gives this id a view
   * that is not an EditText.
   */
  @NonNull
  public final EditText leadDeductionTv;

  @NonNull
  public final LinearLayout meDeductionLayout;

  @NonNull
  public final EditText meDeductionTv;

  @NonNull
  public final LinearLayout systemDeductionLayout;

  @NonNull
  public final TextView systemDeductionTv;

  @NonNull
  public final TextView typeContentTv;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Typed as plain View, so any kind of view under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AssessmentItem02Binding(@NonNull LinearLayout rootView, @NonNull TextView deductStandardTv,
      @NonNull TextView indexStandarTv, @NonNull LinearLayout leadDeductionLayout,
      @NonNull EditText leadDeductionTv, @NonNull LinearLayout meDeductionLayout,
      @NonNull EditText meDeductionTv, @NonNull LinearLayout systemDeductionLayout,
      @NonNull TextView systemDeductionTv, @NonNull TextView typeContentTv,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.deductStandardTv = deductStandardTv;
    this.indexStandarTv = indexStandarTv;
    this.leadDeductionLayout = leadDeductionLayout;
    this.leadDeductionTv = leadDeductionTv;
    this.meDeductionLayout = meDeductionLayout;
    this.meDeductionTv = meDeductionTv;
    this.systemDeductionLayout = systemDeductionLayout;
    this.systemDeductionTv = systemDeductionTv;
    this.typeContentTv = typeContentTv;
    this.typeLayout = typeLayout;
    this.typeNameTv = typeNameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached to
   * nothing; the caller must add it somewhere.
   */
  @NonNull
  public static AssessmentItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root still gets layout params
   * built by that parent. The root is added by hand only when attachToParent is true.
   * attachToParent may only be true when parent is non-null, or addView fails.
   */
  @NonNull
  public static AssessmentItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_item02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentItem02Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each failed lookup leaves this labelled block with id still set to the id being sought. For
    // example, if index_standar_tv is absent, the block exits holding R.id.index_standar_tv and
    // skips the constructor call.
    missingId: {
      id = R.id.deductStandard_tv;
      TextView deductStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (deductStandardTv == null) {
        break missingId;
      }

      id = R.id.index_standar_tv;
      TextView indexStandarTv = ViewBindings.findChildViewById(rootView, id);
      if (indexStandarTv == null) {
        break missingId;
      }

      id = R.id.lead_deduction_layout;
      LinearLayout leadDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadDeductionLayout == null) {
        break missingId;
      }

      id = R.id.lead_deduction_tv;
      EditText leadDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (leadDeductionTv == null) {
        break missingId;
      }

      id = R.id.me_deduction_layout;
      LinearLayout meDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (meDeductionLayout == null) {
        break missingId;
      }

      id = R.id.me_deduction_tv;
      EditText meDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (meDeductionTv == null) {
        break missingId;
      }

      id = R.id.system_deduction_layout;
      LinearLayout systemDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemDeductionLayout == null) {
        break missingId;
      }

      id = R.id.system_deduction_tv;
      TextView systemDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (systemDeductionTv == null) {
        break missingId;
      }

      id = R.id.type_content_tv;
      TextView typeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (typeContentTv == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // This id is read from the R class of another package, not from this app's R.
      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new AssessmentItem02Binding((LinearLayout) rootView, deductStandardTv, indexStandarTv,
          leadDeductionLayout, leadDeductionTv, meDeductionLayout, meDeductionTv,
          systemDeductionLayout, systemDeductionTv, typeContentTv, typeLayout, typeNameTv, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
