/*
 * Binds the task detail end view layout: a LinearLayout root with an ll_add_file container and a
 * tv_name label. These are the same two ids the add-file binding uses, but they are read from a
 * different layout. inflate loads the layout detached, optionally adds it to parent, and hands the
 * root to bind. bind checks the container, then the label, and throws with the resource name of
 * the first id not found.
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

public final class TaskDetailEndViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFile;

  @NonNull
  public final TextView tvName;

  private TaskDetailEndViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAddFile = llAddFile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; parent, if any, only sets its layout
    // parameters.
    View root = inflater.inflate(R.layout.task_detail_end_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailEndViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.ll_add_file;
      LinearLayout llAddFile = ViewBindings.findChildViewById(rootView, id);
      if (llAddFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root cast assumes the layout's top view is a
      // LinearLayout.
      return new TaskDetailEndViewBinding((LinearLayout) rootView, llAddFile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
