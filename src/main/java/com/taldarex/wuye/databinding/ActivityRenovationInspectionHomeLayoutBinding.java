/*
 * Wraps the renovation inspection home layout so callers get typed, non-null references to its
 * nine named child views instead of looking each one up by id. Both inflate overloads end in bind,
 * and bind either returns an instance or throws naming an id it could not find. The constructor is
 * private, so bind is the only place instances are made. Every public field is final, so a binding
 * always points at the same views it was built with.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRenovationInspectionHomeLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed ConstraintLayout because bind casts the given
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewScan;

  @NonNull
  public final CardView cardViewWaitingList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout magicIndicatorLayout;

  @NonNull
  public final TextView tvScanFlag;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yellowSuspensionHint;

  /**
   * Does no null checks of its own; it relies on bind having rejected every missing view before
   * calling it.
   */
  private ActivityRenovationInspectionHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewScan, @NonNull CardView cardViewWaitingList,
      @NonNull FrameLayout frameLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout magicIndicatorLayout,
      @NonNull TextView tvScanFlag, @NonNull ViewPager viewPager,
      @NonNull TextView yellowSuspensionHint) {
    this.rootView = rootView;
    this.cardViewScan = cardViewScan;
    this.cardViewWaitingList = cardViewWaitingList;
    this.frameLayout = frameLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.tvScanFlag = tvScanFlag;
    this.viewPager = viewPager;
    this.yellowSuspensionHint = yellowSuspensionHint;
  }

  /**
   * Returns the narrower ConstraintLayout type, not plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovationInspectionHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationInspectionHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches through the inflater, so the parent can shape
    // the root's layout params while the addView call below decides attachment; if attachToParent
    // is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_renovation_inspection_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate; a root that is not a
   * ConstraintLayout fails with ClassCastException at the cast below, but only after all nine
   * lookups succeed.
   */
  @NonNull
  public static ActivityRenovationInspectionHomeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept in id.
    int id;
    // Lookups run in the fixed order below and stop at the first null, so only one id is ever
    // reported even when several views are absent.
    missingId: {
      id = R.id.card_view_scan;
      CardView cardViewScan = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScan == null) {
        break missingId;
      }

      id = R.id.card_view_waiting_list;
      CardView cardViewWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWaitingList == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_layout;
      FrameLayout magicIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_scan_flag;
      TextView tvScanFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFlag == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yellow_suspension_hint;
      TextView yellowSuspensionHint = ViewBindings.findChildViewById(rootView, id);
      if (yellowSuspensionHint == null) {
        break missingId;
      }

      return new ActivityRenovationInspectionHomeLayoutBinding((ConstraintLayout) rootView,
          cardViewScan, cardViewWaitingList, frameLayout, mTitleLayout, magicIndicator,
          magicIndicatorLayout, tvScanFlag, viewPager, yellowSuspensionHint);
    }
    // Turns the numeric id into its resource name for the message; for example, with both
    // card_view_scan and card_view_waiting_list absent, the first check breaks and the text ends
    // in id/card_view_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
