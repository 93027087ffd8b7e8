/*
 * Holds typed references to the root and the nine views of the activity_equipment_information
 * layout: two ImageViews, the CustomTitle, a RecyclerView, a ShadowLayout, a LinearLayout, a
 * ClearEditText, a SwipeRefreshLayout and a TextView. Calls run from inflate to bind to the
 * private constructor. bind checks each id in turn and either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;
import com.taldarex.select.widget.ClearEditText;

public final class ActivityEquipmentInformationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields below are final and set once in the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as ClearEditText from com.taldarex.select.widget, so callers get that class's methods
   * without casting.
   */
  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalTv;

  private ActivityEquipmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScan, @NonNull ImageView btnSearch, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout searchFrameLayout,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.mTitleLayout = mTitleLayout;
    this.recyclerView = recyclerView;
    this.searchFrameLayout = searchFrameLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller decides where the root goes and which
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent's
    // type while still returning the root itself, which bind needs; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_equipment_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups each set id and then break here on null. Reaching the return proves all nine
    // were found, and any break leaves id naming the failed view for the message below.
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_frame_layout;
      ShadowLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // nine children were found.
      return new ActivityEquipmentInformationBinding((LinearLayout) rootView, btnScan, btnSearch,
          mTitleLayout, recyclerView, searchFrameLayout, searchLayout, searchTv, swipeRefreshLayout,
          totalTv);
    }
    // Turns the int id back into its resource name so the message names the view, for example
    // ending in id/search_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the caller instead of letting a binding with a null field exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
