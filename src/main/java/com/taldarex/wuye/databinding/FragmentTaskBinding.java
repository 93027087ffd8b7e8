/*
 * Wraps the fragment_task layout, exposing its RelativeLayout root, an ImageView and a
 * RecyclerView as fields. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJobsCreate;

  @NonNull
  public final RecyclerView recyclerViewTask;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJobsCreate,
      @NonNull RecyclerView recyclerViewTask) {
    this.rootView = rootView;
    this.ivJobsCreate = ivJobsCreate;
    this.recyclerViewTask = recyclerViewTask;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params without attaching the view,
    // so attachment happens only through addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the missing view; for example,
    // if iv_jobs_create is found but recycler_view_task is not, the message names
    // recycler_view_task.
    missingId: {
      id = R.id.iv_jobs_create;
      ImageView ivJobsCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivJobsCreate == null) {
        break missingId;
      }

      id = R.id.recycler_view_task;
      RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentTaskBinding((RelativeLayout) rootView, ivJobsCreate, recyclerViewTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
