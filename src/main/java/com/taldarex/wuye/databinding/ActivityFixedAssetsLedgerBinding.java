/*
 * Ties the activity_fixed_assets_ledger layout to typed references for nine views, among them scan
 * and search ImageViews, a ClearEditText, a RecyclerView, a SwipeRefreshLayout and a TextView.
 * Both inflate overloads inflate without attaching and then call bind, which looks the ids up one
 * after another under the root. A missing view makes bind throw with that view's resource name.
 * Otherwise the private constructor stores every view beside the LinearLayout root.
 */
package com.taldarex.wuye.databinding;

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
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

/**
 * Every public field is final and set once by the constructor, which bind calls only after all
 * nine views were found.
 */
public final class ActivityFixedAssetsLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalTv;

  private ActivityFixedAssetsLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScan, @NonNull ImageView btnSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull ShadowLayout searchFrameLayout, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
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
  public static ActivityFixedAssetsLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_fixed_assets_ledger, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsLedgerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Eight of these nine ids are read from a different R class; only total_tv comes from the
      // imported one.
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

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_frame_layout;
      // The ShadowLayout type is checked when the result is assigned, so a differently typed view
      // under search_frame_layout fails with ClassCastException.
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

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; rootView must be a LinearLayout for the cast to
      // succeed.
      return new ActivityFixedAssetsLedgerBinding((LinearLayout) rootView, btnScan, btnSearch,
          mRecyclerView, mTitleLayout, searchFrameLayout, searchLayout, searchTv,
          swipeRefreshLayout, totalTv);
    }
    // If every view but total_tv is present, id is left at total_tv's value, and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
