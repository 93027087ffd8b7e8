/*
 * Gives typed access to the views of item_task_file. inflate builds the tree from the resource and
 * delegates to bind. bind searches under the LinearLayout root for an ImageView and three TextView
 * children, in a fixed order. It keeps them in final fields, or throws a NullPointerException
 * naming the first id it could not find. getRoot returns the LinearLayout, and the public fields
 * expose the children.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTaskFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView despite its name, so the tv_delete view in the layout must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileNodeName;

  @NonNull
  public final TextView tvInstall;

  private ItemTaskFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvDelete,
      @NonNull TextView tvFileName, @NonNull TextView tvFileNodeName, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvFileNodeName = tvFileNodeName;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_task_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break jumps to the error path with it. For example,
    // if tv_delete and tv_file_name exist but tv_file_node_name does not, the exception names
    // tv_file_node_name and tv_install is never searched.
    missingId: {
      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, R.id.tv_file_name);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_node_name;
      TextView tvFileNodeName = ViewBindings.findChildViewById(rootView, R.id.tv_file_node_name);
      if (tvFileNodeName == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, R.id.tv_install);
      if (tvInstall == null) {
        break missingId;
      }

      // All four children were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root is of another type.
      return new ItemTaskFileBinding((LinearLayout) rootView, tvDelete, tvFileName, tvFileNodeName,
          tvInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
