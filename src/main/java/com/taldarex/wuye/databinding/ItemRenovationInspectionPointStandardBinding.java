/*
 * Wraps the views of the item_renovation_inspection_point_standard layout: a hint TextView, a
 * RadioGroup with two RadioButtons, and text and container views for a standard's title, content
 * and requirement. inflate creates the layout and passes its root to bind. bind resolves all eight
 * children by id in one fixed sequence. It returns a binding only when every lookup succeeds;
 * otherwise it throws, naming the first id that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRenovationInspectionPointStandardBinding implements ViewBinding {
  /**
   * Holds the inflated root; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hideStatusHint;

  /**
   * Looked up independently of radioGroup, so bind only requires that both ids exist somewhere
   * under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView standardContentTv;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView standardRequireTv;

  @NonNull
  public final LinearLayout standardTitleLayout;

  private ItemRenovationInspectionPointStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hideStatusHint, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioGroup radioGroup,
      @NonNull TextView standardContentTv, @NonNull LinearLayout standardLayout,
      @NonNull TextView standardRequireTv, @NonNull LinearLayout standardTitleLayout) {
    this.rootView = rootView;
    this.hideStatusHint = hideStatusHint;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.standardContentTv = standardContentTv;
    this.standardLayout = standardLayout;
    this.standardRequireTv = standardRequireTv;
    this.standardTitleLayout = standardTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionPointStandardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionPointStandardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent only shapes the layout params,
    // and the explicit addView below attaches the root, failing if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_renovation_inspection_point_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionPointStandardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block acts as an early exit. Each step records its id before searching and
    // leaves the block on a null result. For example, if standard_layout is missing, the first
    // five views resolved, id equals the standard_layout id at the break, and the last two lookups
    // never run.
    missingId: {
      // This lookup and the radio_group one take their ids from a second R class; the others use
      // the app's own R.
      id = com.czt.saas.R.id.hide_status_hint;
      TextView hideStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hideStatusHint == null) {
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

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.standard_content_tv;
      TextView standardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (standardContentTv == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_require_tv;
      TextView standardRequireTv = ViewBindings.findChildViewById(rootView, id);
      if (standardRequireTv == null) {
        break missingId;
      }

      id = R.id.standard_title_layout;
      LinearLayout standardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardTitleLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemRenovationInspectionPointStandardBinding((LinearLayout) rootView,
          hideStatusHint, radioButtonOne, radioButtonTwo, radioGroup, standardContentTv,
          standardLayout, standardRequireTv, standardTitleLayout);
    }
    // Builds the exception text from the resource name of the id that failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
