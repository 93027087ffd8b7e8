/*
 * Binds the evaluation-list screen's layout: a CardView, a RecyclerView inside a
 * SwipeRefreshLayout, a title bar and a FrameLayout. inflate builds the tree and calls bind. bind
 * looks up five views by ID and constructs the binding only when all are present. Otherwise it
 * throws an exception naming the first missing ID. drawerLayout is not looked up at all; it is the
 * root LinearLayout itself.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnEvaluation;

  /**
   * No lookup fills this field. bind passes the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout titleLinearLayout;

  private ActivityEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnEvaluation, @NonNull LinearLayout drawerLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnEvaluation = btnEvaluation;
    this.drawerLayout = drawerLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params. Attaching stays separate, so the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_evaluation, mRecyclerView, mTitle_layout, swipeRefreshLayout,
    // title_linear_layout. If swipeRefreshLayout is absent, id holds its ID and
    // title_linear_layout is never searched.
    missingId: {
      // The first four IDs come from a second R class. title_linear_layout comes from this
      // module's R.
      id = com.czt.saas.R.id.btn_evaluation;
      CardView btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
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

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as drawerLayout. Both casts
      // throw ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEvaluationListBinding((LinearLayout) rootView, btnEvaluation,
          (LinearLayout) rootView, mRecyclerView, mTitleLayout, swipeRefreshLayout,
          titleLinearLayout);
    }
    // Reached only through a break, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
