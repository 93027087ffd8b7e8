/*
 * Binds the activity_jobs_executor_manager layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree, and bind looks up the recycler_executor id from this module's R,
 * returning the binding when the view is found and throwing otherwise.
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

public final class ActivityJobsExecutorManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerExecutor;

  private ActivityJobsExecutorManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerExecutor) {
    this.rootView = rootView;
    this.recyclerExecutor = recyclerExecutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsExecutorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsExecutorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jobs_executor_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsExecutorManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_executor;
      RecyclerView recyclerExecutor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExecutor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityJobsExecutorManagerBinding((LinearLayout) rootView, recyclerExecutor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
