/*
 * Gives typed access to the child views of the assessment item 03 layout. inflate creates the
 * layout and passes its root to bind, or a caller can call bind directly on an existing view. bind
 * resolves twelve child ids in turn and stops at the first one missing, throwing with that id's
 * name. The deduction values for lead and self are typed as TextView here, whereas
 * AssessmentItem02Binding types them as EditText.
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

/**
 * 考核项 组件 ---  index 03
 */
public final class AssessmentItem03Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout without checking it, so a
   * different root type fails with ClassCastException.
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
   * Typed as TextView, so an EditText under this id would bind too, because EditText extends
   * TextView. The deduction is then only reachable through the TextView API.
   */
  @NonNull
  public final TextView leadDeductionTv;

  @NonNull
  public final LinearLayout meDeductionLayout;

  @NonNull
  public final TextView meDeductionTv;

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
   * Plain View, so the lookup accepts whatever type the layout uses for this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private. Every instance is built inside bind with views already checked for null.
   */
  private AssessmentItem03Binding(@NonNull LinearLayout rootView,
      @NonNull TextView deductStandardTv, @NonNull TextView indexStandarTv,
      @NonNull LinearLayout leadDeductionLayout, @NonNull TextView leadDeductionTv,
      @NonNull LinearLayout meDeductionLayout, @NonNull TextView meDeductionTv,
      @NonNull LinearLayout systemDeductionLayout, @NonNull TextView systemDeductionTv,
      @NonNull TextView typeContentTv, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeNameTv, @NonNull View viewLine) {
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
   * No parent is given, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static AssessmentItem03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only to build layout params, because attach is always false here.
   * The root is added with addView only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static AssessmentItem03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_item03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentItem03Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The labelled block works as an early exit. After a break, id names the lookup that failed;
    // for example, a missing me_deduction_tv leaves id equal to R.id.me_deduction_tv.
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
      TextView leadDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (leadDeductionTv == null) {
        break missingId;
      }

      id = R.id.me_deduction_layout;
      LinearLayout meDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (meDeductionLayout == null) {
        break missingId;
      }

      id = R.id.me_deduction_tv;
      TextView meDeductionTv = ViewBindings.findChildViewById(rootView, id);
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

      // Resolved from another package's R class rather than this app's.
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

      // Only runs once all twelve views are found.
      return new AssessmentItem03Binding((LinearLayout) rootView, deductStandardTv, indexStandarTv,
          leadDeductionLayout, leadDeductionTv, meDeductionLayout, meDeductionTv,
          systemDeductionLayout, systemDeductionTv, typeContentTv, typeLayout, typeNameTv, viewLine);
    }
    // Converts the failed id into its resource name, for example package:id/entry, so the
    // exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
