/*
 * Holds typed references to the views of the activity_house_inspection_rectify layout: a
 * LinearLayout root holding two FrameLayouts, a MagicIndicator and a CustomTitle. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * called directly on a tree that is already inflated. bind looks up each required view by id and
 * either returns a fully filled binding or throws, so every public field is non-null once an
 * instance exists.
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

public final class ActivityHouseInspectionRectifyBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already found each argument in the
   * layout.
   */
  private ActivityHouseInspectionRectifyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHouseInspectionRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no LayoutParams from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects. Attaching is done below only when asked, and that step calls addView
    // on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_inspection_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionRectifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found under rootView; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // This id and the title id come from com.czt.saas.R, while fragment_layout and
      // title_linear_layout come from com.taldarex.wuye.R.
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHouseInspectionRectifyBinding((LinearLayout) rootView, fragmentLayout,
          mMagicIndicator, mTitleLayout, titleLinearLayout);
    }
    // For example, if fragment_layout is found but mMagicIndicator is absent, id still holds the
    // indicator's id, and the message reads Missing required view with ID:
    // <package>:id/mMagicIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
