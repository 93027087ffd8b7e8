/*
 * Binds the asset inventory layout, a ViewPager together with a MagicIndicator, to typed fields.
 * The inflate methods inflate the layout and pass the root to bind. bind looks up both views and
 * throws an exception naming the first one it cannot find.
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

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAssetInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityAssetInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, so the returned view is the layout root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_asset_inventory, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetInventoryBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, so if both views are missing the exception names the pager.
    missingId: {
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

      // Reached only when both lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityAssetInventoryBinding((LinearLayout) rootView, mViewPager, magicIndicator);
    }
    // id still holds the id of the lookup that broke out, which is resolved here to a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
