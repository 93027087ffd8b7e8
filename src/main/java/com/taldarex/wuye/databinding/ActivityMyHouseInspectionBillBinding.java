/*
 * Holds ready references to the views of the activity_my_house_inspection_bill layout, whose root
 * is a ConstraintLayout. It is built by inflate, which hands the inflated root to bind, or by
 * calling bind on an existing tree. bind looks up a title bar, a ViewPager, a MagicIndicator and a
 * FrameLayout in turn, and throws on the first one it cannot find instead of returning a partial
 * binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyHouseInspectionBillBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * A plain ViewPager, not ViewPager2, so the layout must declare that class at this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout titleLinearLayout;

  private ActivityMyHouseInspectionBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseInspectionBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached because no parent is given to inflate or to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseInspectionBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through; addView below attaches the root only when it is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_house_inspection_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseInspectionBillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, and control falls
    // to the throw below.
    missingId: {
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

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Only this id is read from the imported R; the three before it come from the fully
      // qualified R class.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a layout with another root type fails
      // here.
      return new ActivityMyHouseInspectionBillBinding((ConstraintLayout) rootView, mTitleLayout,
          mViewPager, magicIndicator, titleLinearLayout);
    }
    // For example, a missing view_pager-style lookup at mViewPager reports its
    // package:id/mViewPager name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
