/*
 * Binds the fourteen views of the activity_examine_result layout: buttons, two edit texts, a
 * recycler view, a title widget, a radio group with two buttons, and the text and layout views for
 * money, parameter and tip. inflate builds the tree and passes it to bind. bind resolves the views
 * one by one, in a fixed order, from two resource packages. The first view it cannot find stops
 * the search and is named in a NullPointerException. A successful bind yields an object whose
 * final fields are fixed for its lifetime.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class ActivityExamineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText descriptionTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final EditText moneyTv;

  @NonNull
  public final TextView parameterMemoTv;

  @NonNull
  public final TextView parameterNameTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout tipBarLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Receives views that bind has already checked for null; it stores them and does no work of its
   * own.
   */
  private ActivityExamineResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDetail, @NonNull TextView btnSave, @NonNull EditText descriptionTv,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull LinearLayout moneyLayout, @NonNull EditText moneyTv,
      @NonNull TextView parameterMemoTv, @NonNull TextView parameterNameTv,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull LinearLayout tipBarLayout, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnSave = btnSave;
    this.descriptionTv = descriptionTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.moneyLayout = moneyLayout;
    this.moneyTv = moneyTv;
    this.parameterMemoTv = parameterMemoTv;
    this.parameterNameTv = parameterNameTv;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tipBarLayout = tipBarLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no layout params at inflation.
    // Whatever container later receives the root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root, which bind expects. The
    // manual addView afterwards gives the same attachment but needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_examine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every missing view. A break skips the return and
    // falls through to the exception code below, with id still set to the view that failed.
    missingId: {
      // Ids come from two R classes, com.taldarex.wuye.R and com.czt.saas.R; moving a view between
      // layouts of the two packages means changing which R is used here.
      id = R.id.btn_detail;
      // findChildViewById searches the subtree of each child of rootView in turn and does not
      // match rootView itself. Its result is cast to the local variable's type, so a view with
      // this id but another class throws ClassCastException here rather than breaking.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.description_tv;
      EditText descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_tv;
      EditText moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.parameter_memo_tv;
      TextView parameterMemoTv = ViewBindings.findChildViewById(rootView, id);
      if (parameterMemoTv == null) {
        break missingId;
      }

      id = R.id.parameter_name_tv;
      TextView parameterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parameterNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.tip_bar_layout;
      LinearLayout tipBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipBarLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException even when all fourteen children were found.
      return new ActivityExamineResultBinding((LinearLayout) rootView, btnDetail, btnSave,
          descriptionTv, mRecyclerView, mTitleLayout, moneyLayout, moneyTv, parameterMemoTv,
          parameterNameTv, radioGroup, radioNo, radioYes, tipBarLayout, tipTv);
    }
    // getResourceName returns the package, type and entry of the id, so the message shows which of
    // the two packages the missing id came from. An id unknown to these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
