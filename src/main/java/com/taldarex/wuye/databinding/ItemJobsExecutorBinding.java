/*
 * Binds R.layout.item_jobs_executor, whose RelativeLayout root holds two required TextViews.
 * inflate creates the tree, and bind resolves both children by id and builds the binding. If a
 * child is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemJobsExecutorBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts its argument to that type; changing the layout's root
   * element means changing this type as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExecutorJobsType;

  @NonNull
  public final TextView tvExecutorName;

  private ItemJobsExecutorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExecutorJobsType, @NonNull TextView tvExecutorName) {
    this.rootView = rootView;
    this.tvExecutorJobsType = tvExecutorJobsType;
    this.tvExecutorName = tvExecutorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is set, addView attaches it afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jobs_executor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsExecutorBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, tv_executor_jobs_type first, so if both are missing the
    // message names that one.
    missingId: {
      id = R.id.tv_executor_jobs_type;
      TextView tvExecutorJobsType = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorJobsType == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      return new ItemJobsExecutorBinding((RelativeLayout) rootView, tvExecutorJobsType,
          tvExecutorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
