/*
 * Binds R.layout.item_jobs_record, a LinearLayout item with five required TextViews. inflate
 * produces the tree and delegates to bind. bind looks each view up by id, in the order the fields
 * are declared, and passes them all to the private constructor. The first id that yields no view
 * stops binding with a NullPointerException naming it, so an instance always holds all five views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemJobsRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view to place in a list or container, and the five fields all
   * sit beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeJobsName;

  @NonNull
  public final TextView tvChangeJobsRangTime;

  @NonNull
  public final TextView tvStartJobName;

  @NonNull
  public final TextView tvStartJobsRangTime;

  @NonNull
  public final TextView tvTaskDescribe;

  private ItemJobsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeJobsName, @NonNull TextView tvChangeJobsRangTime,
      @NonNull TextView tvStartJobName, @NonNull TextView tvStartJobsRangTime,
      @NonNull TextView tvTaskDescribe) {
    this.rootView = rootView;
    this.tvChangeJobsName = tvChangeJobsName;
    this.tvChangeJobsRangTime = tvChangeJobsRangTime;
    this.tvStartJobName = tvStartJobName;
    this.tvStartJobsRangTime = tvStartJobsRangTime;
    this.tvTaskDescribe = tvTaskDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning parent, so bind always sees
    // the item's own root.
    View root = inflater.inflate(R.layout.item_jobs_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the throw at the end. With tv_start_job_name
    // missing, the first two lookups succeed and the message reports tv_start_job_name.
    missingId: {
      id = R.id.tv_change_jobs_name;
      TextView tvChangeJobsName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeJobsName == null) {
        break missingId;
      }

      id = R.id.tv_change_jobs_rang_time;
      TextView tvChangeJobsRangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeJobsRangTime == null) {
        break missingId;
      }

      id = R.id.tv_start_job_name;
      TextView tvStartJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJobName == null) {
        break missingId;
      }

      id = R.id.tv_start_jobs_rang_time;
      TextView tvStartJobsRangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJobsRangTime == null) {
        break missingId;
      }

      id = R.id.tv_task_describe;
      TextView tvTaskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescribe == null) {
        break missingId;
      }

      return new ItemJobsRecordBinding((LinearLayout) rootView, tvChangeJobsName,
          tvChangeJobsRangTime, tvStartJobName, tvStartJobsRangTime, tvTaskDescribe);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
