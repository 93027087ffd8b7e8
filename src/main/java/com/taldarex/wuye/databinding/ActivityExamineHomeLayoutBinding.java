/*
 * Inflates the examine home screen layout, whose root is a DrawerLayout, or binds to one already
 * inflated, and exposes its header, search row, refreshable list and side menu as typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks up each child by id,
 * takes the drawer from the root itself, and wraps the included menu view in its own
 * ExamineMenuLayoutBinding. The first missing id makes bind throw a NullPointerException naming
 * it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class ActivityExamineHomeLayoutBinding implements ViewBinding {

  /**
   * Same object as drawerLayout: bind assigns both from the one root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout menuGroupLayout;

  /**
   * Binding for the included menu layout, created by ExamineMenuLayoutBinding.bind on the view
   * found under menu_layout, rather than a plain view.
   */
  @NonNull
  public final ExamineMenuLayoutBinding menuLayout;

  @NonNull
  public final TextView rightTitleTv;

  @NonNull
  public final TextView rightTitleTv2;

  @NonNull
  public final LinearLayout searchGroupLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind builds instances, with every reference non-null.
   */
  private ActivityExamineHomeLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout menuGroupLayout,
      @NonNull ExamineMenuLayoutBinding menuLayout, @NonNull TextView rightTitleTv,
      @NonNull TextView rightTitleTv2, @NonNull LinearLayout searchGroupLayout,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.drawerLayout = drawerLayout;
    this.mRecyclerView = mRecyclerView;
    this.menuGroupLayout = menuGroupLayout;
    this.menuLayout = menuLayout;
    this.rightTitleTv = rightTitleTv;
    this.rightTitleTv2 = rightTitleTv2;
    this.searchGroupLayout = searchGroupLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the optional addView, so bind
    // receives the DrawerLayout root either way.
    View root = inflater.inflate(R.layout.activity_examine_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineHomeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block names the view that was missing.
    int id;
    // A null lookup breaks past the return to the throw. Example: if btn_back exists but
    // btn_search does not, id is left at the btn_search id and no later lookups run.
    missingId: {
      id = com.czt.saas.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child. findChildViewById searches only descendants,
      // so it is cast instead of looked up. A root that is not a DrawerLayout fails here with a
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_group_layout;
      FrameLayout menuGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGroupLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      // Typed as View because it is the root of an included layout, which gets its own binding
      // below instead of a widget type.
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      // Binds the included layout's children, so callers reach them through menuLayout.
      ExamineMenuLayoutBinding binding_menuLayout = ExamineMenuLayoutBinding.bind(menuLayout);

      id = R.id.right_title_tv;
      TextView rightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv == null) {
        break missingId;
      }

      id = R.id.right_title_tv2;
      TextView rightTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv2 == null) {
        break missingId;
      }

      id = R.id.search_group_layout;
      LinearLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLayout == null) {
        break missingId;
      }

      // The search row, field, refresh container and title all use ids from a second R class. The
      // menu and search-group ids use this module's R.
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

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as drawerLayout, matching the constructor's
      // parameter order.
      return new ActivityExamineHomeLayoutBinding((DrawerLayout) rootView, btnBack, btnSearch,
          drawerLayout, mRecyclerView, menuGroupLayout, binding_menuLayout, rightTitleTv,
          rightTitleTv2, searchGroupLayout, searchLayout, searchTv, swipeRefreshLayout, titleTv);
    }
    // getResourceName yields a package:type/entry string, so the message names the missing id by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
