/*
 * Builds a typed holder over an inflated tree whose root must be a LinearLayout. inflate creates
 * the tree, bind resolves each required child by id in constructor order, and the private
 * constructor stores them in final fields. A missing child stops binding at the first absent id
 * with an exception, so nothing partial is returned.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;
import com.taldarex.node.R;

/**
 * Binding for fragment_acceptance_location_layout: house filter, step list, house table and the detail/add buttons.
 */
public final class FragmentAcceptanceLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final ExcelPanel mExcelPanel;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final TextView btnAdd;

  private FragmentAcceptanceLocationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterLayout, @NonNull RecyclerView stepList, @NonNull ExcelPanel mExcelPanel, @NonNull TextView btnViewDetail, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.stepList = stepList;
    this.mExcelPanel = mExcelPanel;
    this.btnViewDetail = btnViewDetail;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is a separate addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_acceptance_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first child not found.
    missingId: {
      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.step_list;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.mExcelPanel;
      // The result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException instead of yielding null.
      ExcelPanel mExcelPanel = ViewBindings.findChildViewById(rootView, id);
      if (mExcelPanel == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentAcceptanceLocationLayoutBinding((LinearLayout) rootView, filterLayout, stepList, mExcelPanel, btnViewDetail, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
