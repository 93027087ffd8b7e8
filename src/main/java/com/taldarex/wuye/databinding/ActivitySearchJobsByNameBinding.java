/*
 * Binds the activity_search_jobs_by_name layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate passes the parent to the inflater only for layout params and attaches with
 * addView when asked. bind finds the RecyclerView beneath the root and throws if it is absent.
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

import com.taldarex.wuye.R;

public final class ActivitySearchJobsByNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSearchJobs;

  private ActivitySearchJobsByNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearchJobs) {
    this.rootView = rootView;
    this.recyclerSearchJobs = recyclerSearchJobs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchJobsByNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchJobsByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_jobs_by_name, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchJobsByNameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, the block can be left only with id equal to
      // recycler_search_jobs, so that is the only name the exception below can report.
      id = R.id.recycler_search_jobs;
      RecyclerView recyclerSearchJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchJobs == null) {
        break missingId;
      }

      return new ActivitySearchJobsByNameBinding((LinearLayout) rootView, recyclerSearchJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
