/*
 * Ties the activity_fixed_assets_record layout to typed references for a CustomTitle, a
 * MagicIndicator and a ViewPager2. inflate builds the tree and calls bind, which finds the three
 * ids in order. It throws on the first one missing and otherwise wraps them with the LinearLayout
 * root.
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

/**
 * Only bind reaches the private constructor, so a binding always holds all three views.
 */
public final class ActivityFixedAssetsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityFixedAssetsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate itself, so the inflated root is returned; parent still informs its
    // layout params.
    View root = inflater.inflate(R.layout.activity_fixed_assets_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsRecordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // viewpager's id comes from the imported R class, while the first two come from a different
      // one.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityFixedAssetsRecordBinding((LinearLayout) rootView, mTitleLayout,
          magicIndicator, viewpager);
    }
    // A tree with mTitle_layout present but magic_indicator absent leaves id at magic_indicator's
    // value, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
