/*
 * Binds a layout whose root is a DrawerLayout and exposes eight descendant views, among them a
 * MagicIndicator and a ViewPager, plus the drawer itself. Callers go through either inflate method
 * or pass an inflated root to bind. bind looks up the descendants in field order and takes the
 * drawer from the root, not from a lookup. The first missing id stops binding with a
 * NullPointerException that names it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNormalInspectionLayoutBinding implements ViewBinding {
  /**
   * The root is a DrawerLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView btnNfc;

  @NonNull
  public final TextView cardViewOrderProcess;

  /**
   * This is the same object as rootView. The public field gives callers the DrawerLayout type
   * directly, without going through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuGroupLayout;

  /**
   * The indicator and the ViewPager are bound as independent views. Linking the indicator to the
   * pager's page changes and adapter is left to the caller.
   */
  @NonNull
  public final MagicIndicator normalInspectionMagicIndicator;

  @NonNull
  public final ViewPager normalInspectionViewPage;

  @NonNull
  public final LinearLayout scanBtn;

  @NonNull
  public final TextView submitNormalInspectionData;

  private ActivityNormalInspectionLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView btnNfc,
      @NonNull TextView cardViewOrderProcess, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout menuGroupLayout,
      @NonNull MagicIndicator normalInspectionMagicIndicator,
      @NonNull ViewPager normalInspectionViewPage, @NonNull LinearLayout scanBtn,
      @NonNull TextView submitNormalInspectionData) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnNfc = btnNfc;
    this.cardViewOrderProcess = cardViewOrderProcess;
    this.drawerLayout = drawerLayout;
    this.menuGroupLayout = menuGroupLayout;
    this.normalInspectionMagicIndicator = normalInspectionMagicIndicator;
    this.normalInspectionViewPage = normalInspectionViewPage;
    this.scanBtn = scanBtn;
    this.submitNormalInspectionData = submitNormalInspectionData;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams, and the root is added manually below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_normal_inspection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalInspectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Resolved through the separate R class, as is card_view_order_process. The remaining
      // lookups use this layout's own R.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_nfc;
      TextView btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.card_view_order_process;
      TextView cardViewOrderProcess = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOrderProcess == null) {
        break missingId;
      }

      // The drawer is the root, not a descendant, so it is cast instead of looked up and id is
      // left unchanged. Unlike the other fields, a root of any other type throws
      // ClassCastException here, before the five later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is reassigned here, so a missing menu_group_layout is reported under its own name and
      // not under card_view_order_process.
      id = R.id.menu_group_layout;
      LinearLayout menuGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGroupLayout == null) {
        break missingId;
      }

      id = R.id.normal_inspection_magic_indicator;
      MagicIndicator normalInspectionMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionMagicIndicator == null) {
        break missingId;
      }

      id = R.id.normal_inspection_view_page;
      ViewPager normalInspectionViewPage = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionViewPage == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      LinearLayout scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.submit_normal_inspection_data;
      TextView submitNormalInspectionData = ViewBindings.findChildViewById(rootView, id);
      if (submitNormalInspectionData == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields refer to one
      // view. The repeated cast cannot fail, because the earlier one already succeeded.
      return new ActivityNormalInspectionLayoutBinding((DrawerLayout) rootView, bottomBtnLayout,
          btnNfc, cardViewOrderProcess, drawerLayout, menuGroupLayout,
          normalInspectionMagicIndicator, normalInspectionViewPage, scanBtn,
          submitNormalInspectionData);
    }
    // This is reached only by a break, so id always holds the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
