/*
 * Binds the jobs record layout, a LinearLayout holding a single list. inflate creates the tree and
 * hands it to bind, which resolves the RecyclerView once and keeps it in a final field. If the
 * list is absent, bind throws a NullPointerException naming the missing id.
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

public final class ActivityJobsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerJobsRecords;

  private ActivityJobsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerJobsRecords) {
    this.rootView = rootView;
    this.recyclerJobsRecords = recyclerJobsRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it is added to the parent only
    // if the caller asks.
    View root = inflater.inflate(R.layout.activity_jobs_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the labeled block has a single exit on failure.
      id = R.id.recycler_jobs_records;
      RecyclerView recyclerJobsRecords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobsRecords == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityJobsRecordBinding((LinearLayout) rootView, recyclerJobsRecords);
    }
    // Reached only through the break, with id still set to the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
