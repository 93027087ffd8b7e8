/*
 * Binds the add-video view layout, a LinearLayout root containing an ll_add_video container and a
 * tv_name label. inflate loads the layout detached and optionally adds it to parent. bind then
 * checks the container and the label in that order, returning a binding that holds both plus the
 * root, or throwing with the resource name of the first id it fails to find.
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

public final class TaskAddVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final TextView tvName;

  private TaskAddVideoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAddVideo = llAddVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAddVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAddVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.task_add_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAddVideoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.ll_add_video;
      LinearLayout llAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (llAddVideo == null) {
        break missingId;
      }

      // The lookup searches only under this root, so a view with the same tv_name id elsewhere on
      // the screen cannot be picked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TaskAddVideoViewBinding((LinearLayout) rootView, llAddVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
