/*
 * Binds the renovation info layout: a LinearLayout root with six TextViews for the construction
 * name, the decoration start and end dates, the duty person and their phone, and the person count.
 * inflate builds the tree from R.layout.renovation_info_layout and routes it through bind. bind
 * checks that every child exists before creating an instance, and fails with the resource name of
 * the first child it cannot find.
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
 * A view binding style class with a static method to <i>inflate</i> and <i>bind</i> a layout.
 */
public final class RenovationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constructionNameTv;

  @NonNull
  public final TextView decorateEndDateTv;

  @NonNull
  public final TextView decorateStartDateTv;

  @NonNull
  public final TextView dutyPersonPhoneTv;

  @NonNull
  public final TextView dutyPersonTv;

  @NonNull
  public final TextView pernumTv;

  /**
   * Private, so only bind creates instances, once all six views have been located.
   */
  private RenovationInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constructionNameTv, @NonNull TextView decorateEndDateTv,
      @NonNull TextView decorateStartDateTv, @NonNull TextView dutyPersonPhoneTv,
      @NonNull TextView dutyPersonTv, @NonNull TextView pernumTv) {
    this.rootView = rootView;
    this.constructionNameTv = constructionNameTv;
    this.decorateEndDateTv = decorateEndDateTv;
    this.decorateStartDateTv = decorateStartDateTv;
    this.dutyPersonPhoneTv = dutyPersonPhoneTv;
    this.dutyPersonTv = dutyPersonTv;
    this.pernumTv = pernumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached by hand below.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.renovation_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so a break names the first
    // missing view. For example, if decorateEndDate_tv is absent, the error names it and
    // decorateStartDate_tv is never searched.
    missingId: {
      id = com.czt.saas.R.id.constructionName_tv;
      TextView constructionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.decorateEndDate_tv;
      TextView decorateEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (decorateEndDateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.decorateStartDate_tv;
      TextView decorateStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (decorateStartDateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.dutyPersonPhone_tv;
      TextView dutyPersonPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyPersonPhoneTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.dutyPerson_tv;
      TextView dutyPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyPersonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pernum_tv;
      TextView pernumTv = ViewBindings.findChildViewById(rootView, id);
      if (pernumTv == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new RenovationInfoLayoutBinding((LinearLayout) rootView, constructionNameTv,
          decorateEndDateTv, decorateStartDateTv, dutyPersonPhoneTv, dutyPersonTv, pernumTv);
    }
    // The full resource name, rather than the bare integer, makes the failure readable in a stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
