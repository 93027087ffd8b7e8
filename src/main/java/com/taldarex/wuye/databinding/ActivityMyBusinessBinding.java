/*
 * Binds the activity_my_business layout: a RecyclerView and a CustomTitle under a LinearLayout
 * root. inflate produces the hierarchy and hands it to bind. bind resolves the list and then the
 * title by ids from another package's R class, and it throws with the first missing id's resource
 * name rather than returning an incomplete binding.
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

public final class ActivityMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityMyBusinessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Searches the root's descendants. A view with this id that is not a RecyclerView throws
      // ClassCastException here.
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

      // Reached only after both lookups succeed. The root cast requires a LinearLayout.
      return new ActivityMyBusinessBinding((LinearLayout) rootView, mRecyclerView, mTitleLayout);
    }
    // For example, if mTitle_layout is absent, id holds that value, and the message ends with a
    // name of the form package:id/mTitle_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
