/*
 * Binds the allocation list layout: a title, a RecyclerView, a frame and an included button bar.
 * The bar is found as a plain View under R.id.button_layout and handed to
 * NodeButtonLayoutBinding.bind, so this binding holds a nested binding rather than the bar's own
 * views. Every lookup must succeed before an instance is built; a missing id makes bind throw with
 * that id's resource name.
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

public final class ActivityAllocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included button bar, built from the view found under
   * R.id.button_layout.
   */
  @NonNull
  public final NodeButtonLayoutBinding buttonLayout;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityAllocationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if attachToParent is true; a
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_allocation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocationListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_layout;
      // Found as a plain View, because the typed wrapper comes from the nested bind call after the
      // null check.
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null, and it runs
      // before the remaining lookups, so its work happens first.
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

      return new ActivityAllocationListBinding((LinearLayout) rootView, binding_buttonLayout,
          linearLayout, mRecyclerView, mTitleLayout);
    }
    // Only reached by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
