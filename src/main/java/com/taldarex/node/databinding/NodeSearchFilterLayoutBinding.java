/*
 * Binds a LinearLayout-rooted bar holding two image views, an inner LinearLayout and a text input.
 * Both inflate overloads hand the view to bind, which finds the four views in a fixed order and
 * builds the binding through the private constructor. An absent view stops bind with a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeSearchFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchTv;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private NodeSearchFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnScan, @NonNull LinearLayout searchLayout, @NonNull EditText searchTv) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnScan = btnScan;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeSearchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params, while attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.node_search_filter_layout, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeSearchFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Success returns inside the block, and any null lookup breaks out with id set, so the lines
    // after the block handle only failure. For example, with btn_filter present and btn_scan
    // absent, search_layout and search_tv are never looked up.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new NodeSearchFilterLayoutBinding((LinearLayout) rootView, btnFilter, btnScan,
          searchLayout, searchTv);
    }
    // Converts the stored numeric ID into its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
