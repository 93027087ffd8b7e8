/*
 * Holds ready references to the ten views of the activity_my_integral layout: two RecyclerViews,
 * several TextViews, two FrameLayouts and a title bar. The inflate overloads build the tree and
 * pass its root to bind. bind resolves each view by id in a fixed order, mostly from the imported
 * R with only mTitle_layout taken from the fully qualified R class, and calls the private
 * constructor only after all ten lookups succeed. A missing view ends bind with a
 * NullPointerException naming that view instead of a binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMyIntegralBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and assigned once from a non-null lookup, so callers need
   * no null checks.
   */
  @NonNull
  public final RecyclerView earnPointsMRecyclerView;

  @NonNull
  public final TextView earnPointsTv;

  /**
   * Declared as TextView while the two fields after it are FrameLayouts; each type must match the
   * layout's view class at that id.
   */
  @NonNull
  public final TextView integralDetailBtn;

  @NonNull
  public final FrameLayout integralShopBtn;

  @NonNull
  public final FrameLayout integralTransactionRecordBtn;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final RecyclerView signInMRecyclerView;

  @NonNull
  public final TextView signInNum;

  /**
   * Arguments follow the same order as the lookups in bind and the fields above.
   */
  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView earnPointsMRecyclerView, @NonNull TextView earnPointsTv,
      @NonNull TextView integralDetailBtn, @NonNull FrameLayout integralShopBtn,
      @NonNull FrameLayout integralTransactionRecordBtn, @NonNull TextView integralTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView signInBtn,
      @NonNull RecyclerView signInMRecyclerView, @NonNull TextView signInNum) {
    this.rootView = rootView;
    this.earnPointsMRecyclerView = earnPointsMRecyclerView;
    this.earnPointsTv = earnPointsTv;
    this.integralDetailBtn = integralDetailBtn;
    this.integralShopBtn = integralShopBtn;
    this.integralTransactionRecordBtn = integralTransactionRecordBtn;
    this.integralTv = integralTv;
    this.mTitleLayout = mTitleLayout;
    this.signInBtn = signInBtn;
    this.signInMRecyclerView = signInMRecyclerView;
    this.signInNum = signInNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach step is always done separately
    // below.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Ten lookups run in order and each one breaks here on null; with earn_points_tv absent, for
    // instance, the later eight are never tried and earn_points_tv is reported.
    missingId: {
      // Lookups search the root's descendants, not the root itself, so none of these ids may be
      // carried by the root view.
      id = R.id.earn_points_mRecyclerView;
      RecyclerView earnPointsMRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsMRecyclerView == null) {
        break missingId;
      }

      id = R.id.earn_points_tv;
      TextView earnPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsTv == null) {
        break missingId;
      }

      id = R.id.integral_detail_btn;
      TextView integralDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailBtn == null) {
        break missingId;
      }

      id = R.id.integral_shop_btn;
      FrameLayout integralShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (integralShopBtn == null) {
        break missingId;
      }

      id = R.id.integral_transaction_record_btn;
      FrameLayout integralTransactionRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (integralTransactionRecordBtn == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      // The only id in this method read from the fully qualified R class instead of the imported
      // R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_mRecyclerView;
      RecyclerView signInMRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signInMRecyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_num;
      TextView signInNum = ViewBindings.findChildViewById(rootView, id);
      if (signInNum == null) {
        break missingId;
      }

      // Reached only once all ten locals are non-null; the cast then needs the root to be a
      // LinearLayout.
      return new ActivityMyIntegralBinding((LinearLayout) rootView, earnPointsMRecyclerView,
          earnPointsTv, integralDetailBtn, integralShopBtn, integralTransactionRecordBtn,
          integralTv, mTitleLayout, signInBtn, signInMRecyclerView, signInNum);
    }
    // id still holds the lookup that broke out, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
