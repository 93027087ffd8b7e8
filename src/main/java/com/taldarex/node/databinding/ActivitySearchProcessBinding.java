/*
 * Binds the process search screen: a LinearLayout root containing an ImageView, a TextView, a
 * RecyclerView, two nested LinearLayouts and a ClearEditText. inflate builds
 * R.layout.activity_search_process and passes the root to bind, which finds the six ids one after
 * another. The first id that finds nothing stops the search and is reported in a
 * NullPointerException. Otherwise the views go into final public fields that callers use directly.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;
import com.taldarex.select.widget.ClearEditText;

public final class ActivitySearchProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This and searchLayout are both LinearLayouts found under separate ids, search_group_layout and
   * search_layout. Swapping them would still compile, but each would then point at the other's
   * view.
   */
  @NonNull
  public final LinearLayout searchGroupLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Its class comes from the com.taldarex.select package, so this binding cannot compile without
   * that package.
   */
  @NonNull
  public final ClearEditText searchTv;

  /**
   * Private: bind calls it only after all six lookups return non-null views.
   */
  private ActivitySearchProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchGroupLayout, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.searchGroupLayout = searchGroupLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as a layout-params source only; the optional addView attaches the
    // root so bind inspects the new tree, not the parent.
    View root = inflater.inflate(R.layout.activity_search_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProcessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is btn_back, btn_search, recyclerView, search_group_layout, search_layout, search_tv.
    // If both search_layout and search_tv are absent, the break at search_layout fires first and
    // search_tv is never looked up, so only search_layout is named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_group_layout;
      LinearLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new ActivitySearchProcessBinding((LinearLayout) rootView, btnBack, btnSearch,
          recyclerView, searchGroupLayout, searchLayout, searchTv);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
