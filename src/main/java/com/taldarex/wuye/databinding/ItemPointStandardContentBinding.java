/*
 * Binds the inspection-point standard content layout, exposing eleven child views as fields. These
 * are an input EditText, a file RecyclerView, several TextViews, a divider View, a nested
 * LinearLayout and a two-button RadioGroup. inflate loads the layout, attaches it only on request,
 * and passes the root to bind. bind looks up every child under the root in one fixed sequence.
 * Construction happens only after all eleven are found, so no field of a returned instance is
 * null, and the first absent id is named in a NullPointerException.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemPointStandardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout's view under et_input_point_value_num must be an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText etInputPointValueNum;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final TextView hideStatusHint;

  /**
   * Typed as plain View, so any view class under line_view satisfies the binding.
   */
  @NonNull
  public final View lineView;

  /**
   * This is a nested container found among the root's descendants; it is never the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llPointStandardContent;

  @NonNull
  public final TextView normalInspectionPointContent;

  /**
   * radioButtonOne, radioButtonTwo and rgChoicePointNormal are bound as independent fields;
   * nothing in this class links the buttons to the group.
   */
  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup rgChoicePointNormal;

  @NonNull
  public final TextView tvPointStandardContent;

  @NonNull
  public final TextView tvPointStandardMethod;

  private ItemPointStandardContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPointValueNum, @NonNull RecyclerView fileRecyclerview,
      @NonNull TextView hideStatusHint, @NonNull View lineView,
      @NonNull LinearLayout llPointStandardContent,
      @NonNull TextView normalInspectionPointContent, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioGroup rgChoicePointNormal,
      @NonNull TextView tvPointStandardContent, @NonNull TextView tvPointStandardMethod) {
    this.rootView = rootView;
    this.etInputPointValueNum = etInputPointValueNum;
    this.fileRecyclerview = fileRecyclerview;
    this.hideStatusHint = hideStatusHint;
    this.lineView = lineView;
    this.llPointStandardContent = llPointStandardContent;
    this.normalInspectionPointContent = normalInspectionPointContent;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.rgChoicePointNormal = rgChoicePointNormal;
    this.tvPointStandardContent = tvPointStandardContent;
    this.tvPointStandardMethod = tvPointStandardMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointStandardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointStandardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies layout
    // params; attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_point_standard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointStandardContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in field order from et_input_point_value_num to
    // tv_point_standard_method. id is rewritten before each one, so a break reports the earliest
    // missing view. For example, if radio_button_two and tv_point_standard_method were both
    // absent, the exception would name radio_button_two, and the lookups after it would never run.
    missingId: {
      id = R.id.et_input_point_value_num;
      EditText etInputPointValueNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputPointValueNum == null) {
        break missingId;
      }

      // file_recyclerview and hide_status_hint are read from com.czt.saas.R, while every other id
      // here comes from this module's R.
      id = com.czt.saas.R.id.file_recyclerview;
      // A view under this id that is not a RecyclerView fails with a ClassCastException at the
      // assignment, not with the missing-view exception below.
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.hide_status_hint;
      TextView hideStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hideStatusHint == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Any view class found under line_view is accepted, so this step fails only when the id is
      // missing entirely.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_point_standard_content;
      LinearLayout llPointStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (llPointStandardContent == null) {
        break missingId;
      }

      id = R.id.normal_inspection_point_content;
      TextView normalInspectionPointContent = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionPointContent == null) {
        break missingId;
      }

      id = R.id.radio_button_one;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radio_button_two;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.rg_choice_point_normal;
      // The group is looked up after both radio buttons, so a missing button is reported ahead of
      // a missing group.
      RadioGroup rgChoicePointNormal = ViewBindings.findChildViewById(rootView, id);
      if (rgChoicePointNormal == null) {
        break missingId;
      }

      id = R.id.tv_point_standard_content;
      TextView tvPointStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointStandardContent == null) {
        break missingId;
      }

      id = R.id.tv_point_standard_method;
      TextView tvPointStandardMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPointStandardMethod == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast still requires the layout's root
      // to be a LinearLayout.
      return new ItemPointStandardContentBinding((LinearLayout) rootView, etInputPointValueNum,
          fileRecyclerview, hideStatusHint, lineView, llPointStandardContent,
          normalInspectionPointContent, radioButtonOne, radioButtonTwo, rgChoicePointNormal,
          tvPointStandardContent, tvPointStandardMethod);
    }
    // Converts the first missing id to its package:type/name form so the crash names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
