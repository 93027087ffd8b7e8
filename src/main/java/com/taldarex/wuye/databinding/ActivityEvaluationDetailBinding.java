/*
 * Binds the evaluation-detail screen's layout, covering a fold button, a header with name, type,
 * time and launcher text views, an ExpandableListView, a title bar and a FrameLayout. inflate
 * builds the view tree and calls bind. bind resolves all ten views in a fixed order and constructs
 * the binding only when every one is found. Otherwise it throws an exception naming the first
 * missing ID. getRoot returns the LinearLayout root that holds them.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFold;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  @NonNull
  public final LinearLayout foldHeaderInfoLayout;

  @NonNull
  public final TextView launchTimeTv;

  @NonNull
  public final TextView launchUserNameTv;

  @NonNull
  public final ExpandableListView mExpandableListView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance. It is reached only
   * after all ten lookups returned non-null.
   */
  private ActivityEvaluationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFold, @NonNull TextView evaluationNameTv,
      @NonNull TextView evaluationTimeTv, @NonNull TextView evaluationTypeTv,
      @NonNull LinearLayout foldHeaderInfoLayout, @NonNull TextView launchTimeTv,
      @NonNull TextView launchUserNameTv, @NonNull ExpandableListView mExpandableListView,
      @NonNull CustomTitle mTitleLayout, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnFold = btnFold;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
    this.foldHeaderInfoLayout = foldHeaderInfoLayout;
    this.launchTimeTv = launchTimeTv;
    this.launchUserNameTv = launchUserNameTv;
    this.mExpandableListView = mExpandableListView;
    this.mTitleLayout = mTitleLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToParent false makes inflate return the root
    // itself. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if launchUserName_tv is absent, the six lookups
    // before it succeed, id holds its ID, and mExpandableListView, mTitle_layout and
    // title_linear_layout are never searched.
    missingId: {
      // The first nine IDs come from a second R class. Only title_linear_layout uses this module's
      // R, so the layout must carry IDs from both.
      id = com.czt.saas.R.id.btn_fold;
      ImageView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_time_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_type_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fold_header_info_layout;
      LinearLayout foldHeaderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldHeaderInfoLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.launchTime_tv;
      TextView launchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (launchTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.launchUserName_tv;
      TextView launchUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (launchUserNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mExpandableListView;
      ExpandableListView mExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEvaluationDetailBinding((LinearLayout) rootView, btnFold, evaluationNameTv,
          evaluationTimeTv, evaluationTypeTv, foldHeaderInfoLayout, launchTimeTv, launchUserNameTv,
          mExpandableListView, mTitleLayout, titleLinearLayout);
    }
    // id still holds the ID of the lookup that returned null. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
