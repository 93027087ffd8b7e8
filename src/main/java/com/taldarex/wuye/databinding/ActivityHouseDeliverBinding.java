/*
 * Gives typed, non-null access to the eight views of the house delivery layout: a next button, two
 * inner layouts, a page indicator, a title, a view pager, a tag flow and a title frame. The
 * inflate methods inflate the layout and funnel its root into bind. bind looks up every view in a
 * fixed order. It returns the binding only if all are present, and throws naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * The fields only reference views. Any pairing of the pager with the indicator, or any filling of
 * the tag flow, is left to the caller.
 */
public final class ActivityHouseDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout deliverLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout meterLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * Reached only when bind has found all eight views, so every field is non-null.
   */
  private ActivityHouseDeliverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull LinearLayout deliverLayout, @NonNull CircleIndicator indicator,
      @NonNull CustomTitle mTitleLayout, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout meterLayout, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deliverLayout = deliverLayout;
    this.indicator = indicator;
    this.mTitleLayout = mTitleLayout;
    this.mViewPager = mViewPager;
    this.meterLayout = meterLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  /**
   * The return type is narrowed to LinearLayout, the same type the root is cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only provides layout parameters.
    // addView below runs on the parent, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDeliverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block and skips the return. Because the order is fixed,
    // a layout lacking both indicator and tagFlowLayout reports indicator, the third lookup, not
    // tagFlowLayout, the seventh.
    missingId: {
      id = com.czt.saas.R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.deliver_layout;
      LinearLayout deliverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.meter_layout;
      LinearLayout meterLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // title_linear_layout is looked up as a FrameLayout here. If the layout declares a different
      // view type under this id, the assignment fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass.
      return new ActivityHouseDeliverBinding((LinearLayout) rootView, btnNext, deliverLayout,
          indicator, mTitleLayout, mViewPager, meterLayout, tagFlowLayout, titleLinearLayout);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
