/*
 * Binds the inspection statistics list screen: a LinearLayout root holding a CustomTitle header, a
 * ViewPager2 and a MagicIndicator. inflate inflates the layout and hands the root to bind. bind
 * finds the three children by ids from the other R class and passes them to the private
 * constructor, or throws NullPointerException naming the first id not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInspectionStatisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in a different order from the constructor parameters, which follow the
   * lookup order in bind. Arguments are matched by position, so keep the constructor call in step
   * with the parameter list when adding a view. Two views of the same type could be swapped
   * without a compile error.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityInspectionStatisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull ViewPager2 mViewPager,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. It is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspection_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionStatisticsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here so the throw below can report id. Reaching the return means
    // all three views exist and the root can be cast to LinearLayout.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new ActivityInspectionStatisticsListBinding((LinearLayout) rootView, mTitleLayout,
          mViewPager, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
