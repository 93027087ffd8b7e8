/*
 * Binds fragment_acceptance_project under a FrameLayout root to five fields: a name label, a radio
 * group with yes and no buttons, and an EditText for the reason a check did not pass. The inflate
 * methods produce the tree and call bind. bind looks up each child in declaration order and either
 * throws a NullPointerException naming the first absent ID or returns an instance that holds those
 * views for the life of the tree.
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
 * Instances come only from bind, so any binding a caller holds has every field set to a found
 * view.
 */
public final class FragmentAcceptanceProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptNameTv;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText unpassreasonTv;

  /**
   * Parameter order must stay in step with the constructor call in bind, since the two
   * RadioButtons are interchangeable by type.
   */
  private FragmentAcceptanceProjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptNameTv, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonYes, @NonNull RadioGroup radioGroup,
      @NonNull EditText unpassreasonTv) {
    this.rootView = rootView;
    this.acceptNameTv = acceptNameTv;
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
  public static FragmentAcceptanceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params while the attach
    // decision stays with attachToParent.
    View root = inflater.inflate(R.layout.fragment_acceptance_project, parent, false);
    if (attachToParent) {
      // This branch is the only place the view is added to a parent, and it assumes parent is
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceProjectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Every lookup in this method uses IDs from the fully named second R class, so each ID must
    // equal the one the inflated layout assigns.
    missingId: {
      id = com.czt.saas.R.id.acceptName_tv;
      // The search covers descendants of rootView only; a root that is not a ViewGroup yields null
      // here and reports acceptName_tv as missing.
      TextView acceptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptNameTv == null) {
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

      // All five lookups succeeded; the FrameLayout cast fails if the layout's root has another
      // type.
      return new FragmentAcceptanceProjectBinding((FrameLayout) rootView, acceptNameTv,
          radioButtonNo, radioButtonYes, radioGroup, unpassreasonTv);
    }
    // The message carries the resource name of the first missing ID in check order, so when
    // several views are absent only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
