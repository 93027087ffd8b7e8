/*
 * Ties the activity_fixed_assets_inventory_detail layout to typed references for ten child views:
 * four ImageView buttons, a submit Button, two LinearLayout containers, a ClearEditText, a
 * MagicIndicator and a ViewPager2. inflate produces the tree and passes its root to bind, which
 * looks each id up in a set order. The first missing id aborts bind with an exception naming it.
 * Only when all ten are present does bind construct the binding around the LinearLayout root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it always sets
 * all ten fields.
 */
public final class ActivityFixedAssetsInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout buttonActionLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityFixedAssetsInventoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFilter, @NonNull ImageView btnMenu, @NonNull ImageView btnScan,
      @NonNull ImageView btnSearch, @NonNull Button btnSubmit,
      @NonNull LinearLayout buttonActionLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnMenu = btnMenu;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.buttonActionLayout = buttonActionLayout;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsInventoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsInventoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout's own root; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_fixed_assets_inventory_detail, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it requires parent to be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsInventoryDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // btn_filter and viewpager are read from the R class imported above; the other eight ids
      // come from a different one.
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit;
      // The found view is cast to Button on assignment, so a view of an unrelated class under
      // btn_submit throws ClassCastException instead of reaching the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.button_action_layout;
      LinearLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new ActivityFixedAssetsInventoryDetailBinding((LinearLayout) rootView, btnFilter,
          btnMenu, btnScan, btnSearch, btnSubmit, buttonActionLayout, magicIndicator, searchLayout,
          searchTv, viewpager);
    }
    // Because lookups stop at the first miss, a tree missing both search_tv and viewpager reports
    // search_tv, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
