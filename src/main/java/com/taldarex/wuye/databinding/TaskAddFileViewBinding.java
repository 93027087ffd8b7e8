/*
 * Binds the add-file view layout: a LinearLayout root with an ll_add_file container and a tv_name
 * label. inflate loads the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the container, then the label, and throws at the first absent id with its
 * resource name. Only when both exist does it cast the root and build the binding.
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

public final class TaskAddFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFile;

  @NonNull
  public final TextView tvName;

  private TaskAddFileViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddFile,
      @NonNull TextView tvName) {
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
  public static TaskAddFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAddFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_add_file_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; bind then runs on the returned
      // root, not on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAddFileViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.ll_add_file;
      LinearLayout llAddFile = ViewBindings.findChildViewById(rootView, id);
      if (llAddFile == null) {
        break missingId;
      }

      // Reached only if ll_add_file was found, so when both views are absent the message names
      // ll_add_file alone.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TaskAddFileViewBinding((LinearLayout) rootView, llAddFile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
