/*
 * Wraps one inflated work-screen layout and holds direct references to its nineteen named child
 * views, with the outer ScrollView as root. The inflate overloads build the view tree and then
 * pass its root to bind. bind looks up each required child by id in a fixed order and, only when
 * all are found, calls the private constructor. The result never holds a null field: a missing
 * child ends the lookup with a NullPointerException that names the first absent id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.MyTextView;
import com.taldarex.wuye.widget.NoScollGridView;

/**
 * Instances come only from bind, so each public field is a live child of the same root and stays
 * valid as long as that root is kept.
 */
public final class FragmentMainWorkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers reach the tree only through its typed
   * root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnStepAhead;

  @NonNull
  public final TextView cbdNameTv;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout ivSignIn;

  @NonNull
  public final LinearLayout ivSynchronization;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout mainButtonLayout;

  @NonNull
  public final LinearLayout mainFragmentDaiban;

  @NonNull
  public final TextView mainFragmentDaibanCount;

  /**
   * Typed with the custom grid class, so the layout must declare that exact class under
   * main_fragment_grid or the cast inside findChildViewById fails.
   */
  @NonNull
  public final NoScollGridView mainFragmentGrid;

  @NonNull
  public final LinearLayout mainFragmentShenpi;

  @NonNull
  public final TextView mainFragmentShenpiCount;

  @NonNull
  public final CardView mainWorkPoolLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button stepAheadBtn;

  /**
   * Typed with the custom text view class, so the id tv_work_num must be bound to that class in
   * the layout.
   */
  @NonNull
  public final MyTextView tvWorkNum;

  @NonNull
  public final FrameLayout workPoolBgLayout;

  /**
   * Private so that no instance can exist with a field left unchecked; bind confirms every
   * argument is non-null before calling it.
   */
  private FragmentMainWorkBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnStepAhead,
      @NonNull TextView cbdNameTv, @NonNull LinearLayout fitLayout, @NonNull ImageView ivScan,
      @NonNull LinearLayout ivSignIn, @NonNull LinearLayout ivSynchronization,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout mainButtonLayout,
      @NonNull LinearLayout mainFragmentDaiban, @NonNull TextView mainFragmentDaibanCount,
      @NonNull NoScollGridView mainFragmentGrid, @NonNull LinearLayout mainFragmentShenpi,
      @NonNull TextView mainFragmentShenpiCount, @NonNull CardView mainWorkPoolLayout,
      @NonNull TextView nameTv, @NonNull Button stepAheadBtn, @NonNull MyTextView tvWorkNum,
      @NonNull FrameLayout workPoolBgLayout) {
    this.rootView = rootView;
    this.btnStepAhead = btnStepAhead;
    this.cbdNameTv = cbdNameTv;
    this.fitLayout = fitLayout;
    this.ivScan = ivScan;
    this.ivSignIn = ivSignIn;
    this.ivSynchronization = ivSynchronization;
    this.ivTakePhoto = ivTakePhoto;
    this.mainButtonLayout = mainButtonLayout;
    this.mainFragmentDaiban = mainFragmentDaiban;
    this.mainFragmentDaibanCount = mainFragmentDaibanCount;
    this.mainFragmentGrid = mainFragmentGrid;
    this.mainFragmentShenpi = mainFragmentShenpi;
    this.mainFragmentShenpiCount = mainFragmentShenpiCount;
    this.mainWorkPoolLayout = mainWorkPoolLayout;
    this.nameTv = nameTv;
    this.stepAheadBtn = stepAheadBtn;
    this.tvWorkNum = tvWorkNum;
    this.workPoolBgLayout = workPoolBgLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, so a caller adds this view, not any child, to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent, which
    // bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that, on a break, it still holds the id that failed;
    // later ids are never looked up.
    missingId: {
      // Checks go in this fixed order, so with two views missing only the earlier one is reported.
      id = R.id.btn_step_ahead;
      LinearLayout btnStepAhead = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAhead == null) {
        break missingId;
      }

      id = R.id.cbd_name_tv;
      TextView cbdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cbdNameTv == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from a second R class, so a view with this name must
      // resolve to that class's id value.
      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      LinearLayout ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_synchronization;
      LinearLayout ivSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (ivSynchronization == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.main_button_layout;
      LinearLayout mainButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonLayout == null) {
        break missingId;
      }

      id = R.id.main_fragment_daiban;
      LinearLayout mainFragmentDaiban = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentDaiban == null) {
        break missingId;
      }

      id = R.id.main_fragment_daiban_count;
      TextView mainFragmentDaibanCount = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentDaibanCount == null) {
        break missingId;
      }

      id = R.id.main_fragment_grid;
      NoScollGridView mainFragmentGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentGrid == null) {
        break missingId;
      }

      id = R.id.main_fragment_shenpi;
      LinearLayout mainFragmentShenpi = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentShenpi == null) {
        break missingId;
      }

      id = R.id.main_fragment_shenpi_count;
      TextView mainFragmentShenpiCount = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentShenpiCount == null) {
        break missingId;
      }

      id = R.id.main_work_pool_layout;
      CardView mainWorkPoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWorkPoolLayout == null) {
        break missingId;
      }

      // This id also comes from the second R class rather than the layout's own R.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.step_ahead_btn;
      Button stepAheadBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepAheadBtn == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      MyTextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      id = R.id.work_pool_bg_layout;
      FrameLayout workPoolBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (workPoolBgLayout == null) {
        break missingId;
      }

      // Every child was found, so the root is cast to ScrollView; a root of any other type throws
      // ClassCastException here.
      return new FragmentMainWorkBinding((ScrollView) rootView, btnStepAhead, cbdNameTv, fitLayout,
          ivScan, ivSignIn, ivSynchronization, ivTakePhoto, mainButtonLayout, mainFragmentDaiban,
          mainFragmentDaibanCount, mainFragmentGrid, mainFragmentShenpi, mainFragmentShenpiCount,
          mainWorkPoolLayout, nameTv, stepAheadBtn, tvWorkNum, workPoolBgLayout);
    }
    // Turns the failing int id back into its full resource name; for example, a missing
    // cbd_name_tv gives a name ending in ":id/cbd_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
