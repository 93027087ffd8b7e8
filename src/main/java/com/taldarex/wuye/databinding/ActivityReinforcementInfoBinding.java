/*
 * Binds R.layout.activity_reinforcement_info, a LinearLayout root holding a RecyclerView and a
 * CustomTitle, and exposes both as final fields. inflate builds the tree without attaching it
 * during inflation, adds it to parent only when asked, and then calls bind. bind requires both
 * views and throws a NullPointerException naming the first id it cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityReinforcementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityReinforcementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReinforcementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinforcementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the inflated layout rather than parent, which the LinearLayout cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.activity_reinforcement_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinforcementInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from com.czt.saas.R, not this package's R, while inflate uses R.layout from
      // com.taldarex.wuye. The layout must therefore carry the ids defined there.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // If the RecyclerView is missing, mTitle_layout is never looked up and the message names
      // mRecyclerView.
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityReinforcementInfoBinding((LinearLayout) rootView, mRecyclerView,
          mTitleLayout);
    }
    // id still holds the failed lookup, which getResourceName turns into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
