/*
 * Binds the ten required children of the activity_quality_home_page_actiivty layout to typed final
 * fields: five LinearLayouts, three count TextViews, a FrameLayout and a title bar, all under a
 * LinearLayout root. The inflate overloads create the tree and route it through bind. bind
 * resolves each id in field order and builds the binding only when every view exists. The first
 * absent view ends the lookup with an exception naming its id. Callers use the public fields to
 * reach the rows and counters, and getRoot to reach the root view.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQualityHomePageActiivtyBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands it back to whoever displays the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name derived from the id headquarters_quality__check_num; the doubled underscore does
   * not appear in the camel-cased name.
   */
  @NonNull
  public final TextView headquartersQualityCheckNum;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final LinearLayout llCheckStandard;

  @NonNull
  public final LinearLayout llHeadquartersCheckPackage;

  /**
   * Likewise named from ll_headquarters_quality__check, whose doubled underscore is dropped in the
   * field name.
   */
  @NonNull
  public final LinearLayout llHeadquartersQualityCheck;

  @NonNull
  public final LinearLayout llQualityChange;

  @NonNull
  public final LinearLayout llQualityProjectCheck;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView qualityChangeNum;

  @NonNull
  public final TextView qualityProjectCheckNum;

  private ActivityQualityHomePageActiivtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headquartersQualityCheckNum, @NonNull FrameLayout linearLayout,
      @NonNull LinearLayout llCheckStandard, @NonNull LinearLayout llHeadquartersCheckPackage,
      @NonNull LinearLayout llHeadquartersQualityCheck, @NonNull LinearLayout llQualityChange,
      @NonNull LinearLayout llQualityProjectCheck, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView qualityChangeNum, @NonNull TextView qualityProjectCheckNum) {
    this.rootView = rootView;
    this.headquartersQualityCheckNum = headquartersQualityCheckNum;
    this.linearLayout = linearLayout;
    this.llCheckStandard = llCheckStandard;
    this.llHeadquartersCheckPackage = llHeadquartersCheckPackage;
    this.llHeadquartersQualityCheck = llHeadquartersQualityCheck;
    this.llQualityChange = llQualityChange;
    this.llQualityProjectCheck = llQualityProjectCheck;
    this.mTitleLayout = mTitleLayout;
    this.qualityChangeNum = qualityChangeNum;
    this.qualityProjectCheckNum = qualityProjectCheckNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityHomePageActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflated detached, with no container to resolve root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityHomePageActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the layout root comes back directly; the manual attach below
    // throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quality_home_page_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityHomePageActiivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any null lookup breaks out here, skipping the return and reaching the exception with id
    // still naming the view that was missed.
    missingId: {
      id = R.id.headquarters_quality__check_num;
      TextView headquartersQualityCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (headquartersQualityCheckNum == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_check_standard;
      LinearLayout llCheckStandard = ViewBindings.findChildViewById(rootView, id);
      if (llCheckStandard == null) {
        break missingId;
      }

      id = R.id.ll_headquarters_check_package;
      LinearLayout llHeadquartersCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (llHeadquartersCheckPackage == null) {
        break missingId;
      }

      id = R.id.ll_headquarters_quality__check;
      LinearLayout llHeadquartersQualityCheck = ViewBindings.findChildViewById(rootView, id);
      if (llHeadquartersQualityCheck == null) {
        break missingId;
      }

      id = R.id.ll_quality_change;
      LinearLayout llQualityChange = ViewBindings.findChildViewById(rootView, id);
      if (llQualityChange == null) {
        break missingId;
      }

      id = R.id.ll_quality_project_check;
      LinearLayout llQualityProjectCheck = ViewBindings.findChildViewById(rootView, id);
      if (llQualityProjectCheck == null) {
        break missingId;
      }

      // This is the only id in this method taken from com.czt.saas.R; the other nine come from
      // this module's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.quality_change_num;
      TextView qualityChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (qualityChangeNum == null) {
        break missingId;
      }

      id = R.id.quality_project_check_num;
      TextView qualityProjectCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (qualityProjectCheckNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The five LinearLayouts and the three
      // count TextViews share types, so swapping two would compile but bind the wrong rows or
      // counters.
      return new ActivityQualityHomePageActiivtyBinding((LinearLayout) rootView,
          headquartersQualityCheckNum, linearLayout, llCheckStandard, llHeadquartersCheckPackage,
          llHeadquartersQualityCheck, llQualityChange, llQualityProjectCheck, mTitleLayout,
          qualityChangeNum, qualityProjectCheckNum);
    }
    // For example, if quality_change_num is absent, the first eight lookups pass and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
