/*
 * Binds normal_jobs_description_layout, a LinearLayout root with three TextViews. bind looks each
 * one up by id in turn and returns a binding only if all three are present; the inflate overloads
 * create the views and end in bind.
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

public final class NormalJobsDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskType;

  private NormalJobsDescriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDescribe, @NonNull TextView tvTaskEndTime,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalJobsDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalJobsDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred. The parent only supplies layout params, and a true
    // attachToParent adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_jobs_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalJobsDescriptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one exit. For example, if tv_task_end_time is missing, the block is
    // left with id set to it, and tvTaskDescribe, already found, is dropped.
    missingId: {
      id = R.id.tv_task_describe;
      TextView tvTaskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescribe == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // All three children were found by this point. The root is assumed to be a LinearLayout, and
      // any other type throws ClassCastException.
      return new NormalJobsDescriptionLayoutBinding((LinearLayout) rootView, tvTaskDescribe,
          tvTaskEndTime, tvTaskType);
    }
    // The stored id becomes a full resource name, so the exception names the absent view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
