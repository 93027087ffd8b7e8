/*
 * Binds item_inspection_point_standard_content, a LinearLayout with eleven required children.
 * These are an EditText, a RecyclerView, a RadioGroup, two RadioButtons, a nested LinearLayout, a
 * plain View and four text views. Both inflate overloads pass the new tree to bind, which resolves
 * the eleven ids in a fixed order. The binding is built only if every one is present. The binding
 * holds only view references: filling the RecyclerView, reading the EditText or listening to the
 * RadioGroup is left to the code that uses it.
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

public final class ItemInspectionPointStandardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputPointValueNum;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final TextView hideStatusHint;

  @NonNull
  public final View lineView;

  /**
   * A second LinearLayout below the root, distinct from rootView; bind finds it by id like any
   * other child.
   */
  @NonNull
  public final LinearLayout llPointStandardContent;

  @NonNull
  public final TextView normalInspectionPointContent;

  /**
   * radioButtonOne, radioButtonTwo and rgChoicePointNormal are each found separately by id from
   * the root, so bind does not check that the buttons sit inside the group.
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

  private ItemInspectionPointStandardContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputPointValueNum, @NonNull RecyclerView fileRecyclerview,
      @NonNull TextView hideStatusHint, @NonNull View lineView,
      @NonNull LinearLayout llPointStandardContent, @NonNull TextView normalInspectionPointContent,
      @NonNull RadioButton radioButtonOne, @NonNull RadioButton radioButtonTwo,
      @NonNull RadioGroup rgChoicePointNormal, @NonNull TextView tvPointStandardContent,
      @NonNull TextView tvPointStandardMethod) {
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
  public static ItemInspectionPointStandardContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionPointStandardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, addView attaches the
    // same root, so bind sees the layout's top view either way.
    View root = inflater.inflate(R.layout.item_inspection_point_standard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionPointStandardContentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Eleven lookups follow, each setting id first. If, say, the RadioGroup and a text view after
    // it were both missing, the message would name rg_choice_point_normal, because the block
    // breaks at the first miss.
    missingId: {
      id = R.id.et_input_point_value_num;
      EditText etInputPointValueNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputPointValueNum == null) {
        break missingId;
      }

      // file_recyclerview and hide_status_hint are read from a second R class; the other nine ids
      // come from this module's R.
      id = com.czt.saas.R.id.file_recyclerview;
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

      // Only reached with all eleven references non-null; the root cast needs a LinearLayout at
      // the top of the layout.
      return new ItemInspectionPointStandardContentBinding((LinearLayout) rootView,
          etInputPointValueNum, fileRecyclerview, hideStatusHint, lineView, llPointStandardContent,
          normalInspectionPointContent, radioButtonOne, radioButtonTwo, rgChoicePointNormal,
          tvPointStandardContent, tvPointStandardMethod);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
