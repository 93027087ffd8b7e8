/*
 * Ties the activity_fixed_assets_inventory layout to typed references for a clickable
 * LinearLayout, a TextView, a RecyclerView, a SwipeRefreshLayout and a CustomTitle. Both inflate
 * overloads end in bind, which searches the tree for five ids in order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Instances hold only views that bind located, so callers can use every field without null checks.
 */
public final class ActivityFixedAssetsInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCompany;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFixedAssetsInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCompany, @NonNull TextView companyTv,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.companyTv = companyTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method can return the new root; attaching, if asked, follows with
    // addView.
    View root = inflater.inflate(R.layout.activity_fixed_assets_inventory, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsInventoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_company;
      // The declared LinearLayout type is enforced when the found view is assigned; a view of
      // another class under btn_company throws ClassCastException.
      LinearLayout btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      // The last three ids come from a different R class than btn_company and company_tv.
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

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All five lookups passed; the root must itself be a LinearLayout for this cast.
      return new ActivityFixedAssetsInventoryBinding((LinearLayout) rootView, btnCompany,
          companyTv, mRecyclerView, mTitleLayout, swipeRefreshLayout);
    }
    // For a tree lacking only swipeRefreshLayout, the first four checks pass and id ends as
    // swipeRefreshLayout's value, which getResourceName turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
