/*
 * Gives typed access to the quality change layout, rooted in a DrawerLayout that holds a
 * FrameLayout, a CustomTitle, a LinearLayout, a MagicIndicator with a ViewPager, and a plain View.
 * inflate inflates the layout and calls bind, which finds each child by id and builds the binding
 * only when all are present. The root is stored twice, as the root and as
 * qualityChangeDrawerLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQualityChangeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Typed as FrameLayout; bind casts the view found for R.id.linearLayout to that type.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Same object as getRoot(): bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final DrawerLayout qualityChangeDrawerLayout;

  @NonNull
  public final MagicIndicator qualityChangeMagicIndicator;

  @NonNull
  public final ViewPager qualityChangeMagicVp;

  @NonNull
  public final View splitLine;

  private ActivityQualityChangeBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull LinearLayout menuLayout, @NonNull DrawerLayout qualityChangeDrawerLayout,
      @NonNull MagicIndicator qualityChangeMagicIndicator, @NonNull ViewPager qualityChangeMagicVp,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.menuLayout = menuLayout;
    this.qualityChangeDrawerLayout = qualityChangeDrawerLayout;
    this.qualityChangeMagicIndicator = qualityChangeMagicIndicator;
    this.qualityChangeMagicVp = qualityChangeMagicVp;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by the addView below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_quality_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing linearLayout, mTitle_layout or
      // menu_layout is reported before a root that is not a DrawerLayout fails with
      // ClassCastException.
      DrawerLayout qualityChangeDrawerLayout = (DrawerLayout) rootView;

      // The indicator and pager ids come from a second R class named by full path, as does
      // mTitle_layout.
      id = com.czt.saas.R.id.quality_Change_magic_indicator;
      MagicIndicator qualityChangeMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qualityChangeMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.quality_Change_magic_vp;
      ViewPager qualityChangeMagicVp = ViewBindings.findChildViewById(rootView, id);
      if (qualityChangeMagicVp == null) {
        break missingId;
      }

      id = R.id.split_line;
      // Typed as plain View, so any view with split_line passes; only its absence fails.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      return new ActivityQualityChangeBinding((DrawerLayout) rootView, linearLayout, mTitleLayout,
          menuLayout, qualityChangeDrawerLayout, qualityChangeMagicIndicator, qualityChangeMagicVp,
          splitLine);
    }
    // id still holds the id whose lookup failed, which getResourceName expands to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
