/*
 * Exposes the six views of fragment_acceptance_item, an item with a name label, a radio group,
 * three radio buttons and a text field for the reason a check did not pass, under a FrameLayout
 * root. inflate builds the tree and defers to bind, which looks up each child in turn. bind stops
 * with a NullPointerException at the first ID it cannot find and otherwise wraps the views in an
 * immutable instance.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Fields are final and set once by bind through the private constructor, so they never change or
 * become null afterwards.
 */
public final class FragmentAcceptanceItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this binding works only for a layout whose top element
   * is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptNameTv;

  @NonNull
  public final RadioButton radioButtonIgnore;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText unpassreasonTv;

  private FragmentAcceptanceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptNameTv, @NonNull RadioButton radioButtonIgnore,
      @NonNull RadioButton radioButtonNo, @NonNull RadioButton radioButtonYes,
      @NonNull RadioGroup radioGroup, @NonNull EditText unpassreasonTv) {
    this.rootView = rootView;
    this.acceptNameTv = acceptNameTv;
    this.radioButtonIgnore = radioButtonIgnore;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroup = radioGroup;
    this.unpassreasonTv = unpassreasonTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_acceptance_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Because id is reassigned just before each lookup, the value left in it after a break is the
    // first missing ID; for example, a missing radio_button_no leaves the earlier two views found
    // and id equal to that ID.
    missingId: {
      id = com.czt.saas.R.id.acceptName_tv;
      TextView acceptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptNameTv == null) {
        break missingId;
      }

      id = R.id.radio_button_ignore;
      // radio_button_ignore is the only ID in this method read from the app's own R class; the
      // other five come from the fully named second R class.
      RadioButton radioButtonIgnore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIgnore == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_button_no;
      RadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_button_yes;
      RadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.unpassreason_tv;
      EditText unpassreasonTv = ViewBindings.findChildViewById(rootView, id);
      if (unpassreasonTv == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new FragmentAcceptanceItemBinding((FrameLayout) rootView, acceptNameTv,
          radioButtonIgnore, radioButtonNo, radioButtonYes, radioGroup, unpassreasonTv);
    }
    // getResourceName can itself throw Resources.NotFoundException if the stored ID belongs to no
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
