/*
 * Binds the create_and_list_layout, whose root is a FrameLayout holding a create image and a
 * RecyclerView. The inflate overloads pass the inflated root to bind, which checks both ids in
 * order and throws on the first one missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class CreateAndListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView createPlan;

  @NonNull
  public final RecyclerView recyclerView;

  private CreateAndListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView createPlan,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createPlan = createPlan;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAndListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAndListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.create_and_list_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAndListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so if both views are absent the error names create_plan.
      id = R.id.create_plan;
      ImageView createPlan = ViewBindings.findChildViewById(rootView, id);
      if (createPlan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to FrameLayout, so the layout's root must be a
      // FrameLayout.
      return new CreateAndListLayoutBinding((FrameLayout) rootView, createPlan, recyclerView);
    }
    // id still holds the failed lookup when a break exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
