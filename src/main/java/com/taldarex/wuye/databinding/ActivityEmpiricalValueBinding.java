/*
 * Produces a holder for activity_empirical_value whose fields point at seven child views under a
 * RelativeLayout root. inflate builds the tree and hands it to bind; bind looks each child up in a
 * fixed order, stops at the first one that is absent and reports it by resource name, and
 * otherwise passes all views to the private constructor, so no instance exists with a missing
 * view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Holds a RelativeLayout root and seven child views from activity_empirical_value. Ids come from
 * both com.taldarex.wuye.R and com.czt.saas.R, so the layout must carry views under ids from each of
 * those classes.
 */
public final class ActivityEmpiricalValueBinding implements ViewBinding {
  /**
   * Backs getRoot; bind supplies it by casting its argument to RelativeLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView earnXpBtn;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Called only from bind; three parameters are TextView, so swapping earnXpBtn, expTv or gradeTv
   * in that call would still compile.
   */
  private ActivityEmpiricalValueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView earnXpBtn, @NonNull TextView expTv, @NonNull TextView gradeTv,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.earnXpBtn = earnXpBtn;
    this.expTv = expTv;
    this.gradeTv = gradeTv;
    this.headLayout = headLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empirical_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpiricalValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.earn_xp_btn;
      TextView earnXpBtn = ViewBindings.findChildViewById(rootView, id);
      if (earnXpBtn == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = ViewBindings.findChildViewById(rootView, id);
      if (expTv == null) {
        break missingId;
      }

      // Here the ids switch classes: earn_xp_btn, exp_tv and head_layout use com.taldarex.wuye.R,
      // while grade_tv and the last three lookups use com.czt.saas.R.
      id = com.czt.saas.R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      return new ActivityEmpiricalValueBinding((RelativeLayout) rootView, earnXpBtn, expTv, gradeTv,
          headLayout, mRecyclerView, mSwipeRefreshLayout, mTitleLayout);
    }
    // If exp_tv is absent, the block is left with id equal to R.id.exp_tv, the five later lookups
    // never run, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
