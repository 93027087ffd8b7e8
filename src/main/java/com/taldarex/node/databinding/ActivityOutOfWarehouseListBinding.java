/*
 * Binds the activity_out_of_warehouse_list layout: the included button layout as a
 * NodeButtonLayoutBinding, plus a FrameLayout, a RecyclerView and a CustomTitle. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves the ids in order,
 * wrapping the include as soon as it is found. It throws a NullPointerException naming the first
 * missing id, so any returned instance has every field filled.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityOutOfWarehouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout is wrapped in its own binding, so its buttons are reached as fields of
   * this object rather than by id lookups in callers.
   */
  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityOutOfWarehouseListBinding(@NonNull LinearLayout rootView,
      @NonNull NodeButtonLayoutBinding buttonLayout, @NonNull FrameLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root; a parent passed in still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_out_of_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfWarehouseListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the listed order, and id keeps the one being tried, so a break leaves the
    // first missing id for the error below.
    missingId: {
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining three lookups, so a failure inside the
      // include surfaces ahead of any missing linearLayout, mRecyclerView or mTitle_layout.
      NodeButtonLayoutBinding binding_buttonLayout = NodeButtonLayoutBinding.bind(buttonLayout);

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityOutOfWarehouseListBinding((LinearLayout) rootView, binding_buttonLayout,
          linearLayout, mRecyclerView, mTitleLayout);
    }
    // Example: with button_layout and linearLayout present but mRecyclerView absent, id holds
    // R.id.mRecyclerView and the message names mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
