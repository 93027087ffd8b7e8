/*
 * Holds ready references to the four views of the activity_my_evaluation_list_layout layout, which
 * pairs a ViewPager2 with a MagicIndicator under a title bar. The inflate overloads build the tree
 * and pass its root to bind. bind finds each child by id and stops at the first one that is
 * missing, so every binding it returns has all of its fields set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyEvaluationListLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed through getRoot and cast to LinearLayout when the binding is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from successful lookups in bind, so these fields are never null once a binding
   * exists.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout titleLinearLayout;

  private ActivityMyEvaluationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull ViewPager2 mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach step, the returned root is detached and must be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; it happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_my_evaluation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluationListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // A null lookup breaks to the throw below with id naming that view, so checks run in this
    // order and the earliest missing view is reported.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mViewPager;
      // The local's type must match the layout's view class; a different class at this id fails
      // the assignment with ClassCastException.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This id comes from the imported R, while the three above come from the fully qualified R
      // class.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      return new ActivityMyEvaluationListLayoutBinding((LinearLayout) rootView, mTitleLayout,
          mViewPager, magicIndicator, titleLinearLayout);
    }
    // The resource name read here is the one whose lookup failed, for example the
    // package:id/magic_indicator form when the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
