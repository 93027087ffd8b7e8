/*
 * Binds the activity_transfer_list layout, where a MagicIndicator, a CustomTitle and a ViewPager
 * are all required children of a LinearLayout root. Callers either inflate the layout or bind an
 * existing view, then read the public final fields. inflate always routes through bind, so the
 * same missing-view check applies on both paths, and getRoot returns the root view itself.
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
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTransferListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type narrows the View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull CustomTitle mTitleLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleLayout = mTitleLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the new tree is not attached anywhere and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the lookups run indicator, title, pager, and the
    // first null decides which id is reported.
    int id;
    // break missingId jumps past the return straight to the exception, so no binding is ever built
    // with a null field.
    missingId: {
      id = com.czt.saas.R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mMagicIndicator);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mTitle_layout);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mViewPager);
      if (mViewPager == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null views.
      return new ActivityTransferListBinding((LinearLayout) rootView, mMagicIndicator, mTitleLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the pager is absent, the indicator and title are found and the message
    // is the fixed prefix followed by the resource name of mViewPager's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
