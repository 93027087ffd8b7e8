/*
 * Wraps the fragment_tasks_and_equipment layout, whose LinearLayout root holds a MagicIndicator, a
 * ViewPager and a search area made of a ShadowLayout, a LinearLayout and a ClearEditText. Callers
 * obtain an instance only through inflate or bind. inflate creates the views and delegates to
 * bind, which resolves the five children in a fixed order and either returns the binding or throws
 * for the first id not found. The fields are final and set once, so the binding reflects the tree
 * as it was when bound.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTasksAndEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  private FragmentTasksAndEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mMagicIndicator, @NonNull ViewPager mViewPager,
      @NonNull ShadowLayout searchFrameLayout, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv) {
    this.rootView = rootView;
    this.mMagicIndicator = mMagicIndicator;
    this.mViewPager = mViewPager;
    this.searchFrameLayout = searchFrameLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksAndEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksAndEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, a null parent is acceptable only when
    // attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.fragment_tasks_and_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksAndEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, so when several views are
    // missing only the earliest one, starting from mMagicIndicator, is reported.
    missingId: {
      // These ids come from com.czt.saas.R rather than com.taldarex.wuye.R, so the layout must
      // declare them under that package's resources or the lookup returns null.
      id = com.czt.saas.R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_frame_layout;
      ShadowLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new FragmentTasksAndEquipmentBinding((LinearLayout) rootView, mMagicIndicator,
          mViewPager, searchFrameLayout, searchLayout, searchTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
