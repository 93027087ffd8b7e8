/*
 * Holds typed references to the views of the activity_house_inspection_review layout: a
 * LinearLayout root holding two FrameLayouts, a MagicIndicator and a CustomTitle. inflate creates
 * the view tree from that layout and hands its root to bind, and bind can also be called alone on
 * an existing tree. bind resolves every required view by id before building the object, so a
 * binding never exists with a null field. If any view cannot be found, it throws instead.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHouseInspectionReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * Only bind calls this, after checking every view, so the fields can be final and non-null.
   */
  private ActivityHouseInspectionReviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull MagicIndicator mMagicIndicator,
      @NonNull CustomTitle mTitleLayout, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleLayout = mTitleLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into LayoutParams for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout root rather than parent.
    // The optional addView after it calls a method on parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_house_inspection_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was not found; only
    // the first missing view in field order is reported.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // The indicator and title ids belong to com.czt.saas.R, and the two layout ids belong to
      // com.taldarex.wuye.R; all four must exist under rootView.
      id = com.czt.saas.R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityHouseInspectionReviewBinding((LinearLayout) rootView, fragmentLayout,
          mMagicIndicator, mTitleLayout, titleLinearLayout);
    }
    // getResourceName gives the package:type/entry form, for example
    // <package>:id/title_linear_layout when that is the last lookup and it fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
