/*
 * Binds the add-picture view layout: a LinearLayout root holding an ll_add_picture container and a
 * tv_name label. The inflate overloads create the view tree detached, attach it to parent only
 * when asked, and hand the root to bind. bind looks up the container before the label and throws
 * with the resource name of the first one it cannot find.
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

public final class TaskAddPictureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddPicture;

  @NonNull
  public final TextView tvName;

  private TaskAddPictureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddPicture, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAddPicture = llAddPicture;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAddPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAddPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_add_picture_view, parent, false);
    if (attachToParent) {
      // No null check guards parent here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAddPictureViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.ll_add_picture;
      LinearLayout llAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (llAddPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new TaskAddPictureViewBinding((LinearLayout) rootView, llAddPicture, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id here is ll_add_picture or tv_name, whichever lookup broke out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
