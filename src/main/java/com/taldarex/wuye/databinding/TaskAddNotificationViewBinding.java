/*
 * Binds the add-notification view layout, whose LinearLayout root holds an ll_add_notification
 * container and a tv_name label. Either inflate overload loads the layout without attaching it,
 * adds it to parent on request, and passes the root to bind. bind searches the root's descendants
 * for the container and then the label. A missing view stops the search and is reported by
 * resource name in a NullPointerException; otherwise the three views are kept in final fields.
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

public final class TaskAddNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddNotification;

  @NonNull
  public final TextView tvName;

  private TaskAddNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddNotification, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAddNotification = llAddNotification;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAddNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAddNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; parent, when given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.task_add_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAddNotificationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.ll_add_notification;
      LinearLayout llAddNotification = ViewBindings.findChildViewById(rootView, id);
      if (llAddNotification == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_name is missing, the break skips this line and the message below names
      // tv_name; if both views are found but the root is not a LinearLayout, ClassCastException is
      // thrown here instead.
      return new TaskAddNotificationViewBinding((LinearLayout) rootView, llAddNotification, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
