/*
 * Binds the learn_fragment_layout view tree: a LinearLayout root holding two LinearLayouts, an
 * ImageView, a TabLayout and a ViewPager. inflate builds the tree and passes its root to bind.
 * bind resolves each child by ID in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldarex.wuye.R;

public final class LearnFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView falg;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final TabLayout learnTabLayout;

  @NonNull
  public final ViewPager learnViewPager;

  private LearnFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView falg, @NonNull LinearLayout fitLayout,
      @NonNull TabLayout learnTabLayout, @NonNull ViewPager learnViewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.falg = falg;
    this.fitLayout = fitLayout;
    this.learnTabLayout = learnTabLayout;
    this.learnViewPager = learnViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root itself; a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.learn_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout and empty_layout are read from the com.czt.saas.R class rather than this
      // module's R, so those IDs must exist in that resource set and be present in this layout.
      id = com.czt.saas.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.falg;
      ImageView falg = ViewBindings.findChildViewById(rootView, id);
      if (falg == null) {
        break missingId;
      }

      // fitLayout is the root itself, so it needs no lookup and can never be the missing view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fitLayout = (LinearLayout) rootView;

      id = R.id.learn_tab_layout;
      TabLayout learnTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnTabLayout == null) {
        break missingId;
      }

      id = R.id.learn_view_pager;
      ViewPager learnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (learnViewPager == null) {
        break missingId;
      }

      return new LearnFragmentLayoutBinding((LinearLayout) rootView, contentLayout, emptyLayout,
          falg, fitLayout, learnTabLayout, learnViewPager);
    }
    // id still holds the ID of the failed lookup, since every lookup sets it first.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
