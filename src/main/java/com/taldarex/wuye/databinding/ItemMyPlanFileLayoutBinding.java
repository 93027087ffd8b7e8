/*
 * Binds a two-view file row whose root is a LinearLayout, keeping the view-file button and the
 * file name text as final fields. Each inflate call ends in bind, and bind builds the object only
 * after both lookups succeed.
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

public final class ItemMyPlanFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewFile;

  @NonNull
  public final TextView fileNameTv;

  private ItemMyPlanFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewFile, @NonNull TextView fileNameTv) {
    this.rootView = rootView;
    this.btnViewFile = btnViewFile;
    this.fileNameTv = fileNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlanFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the row root that bind expects; attaching, if
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_plan_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanFileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_view_file is checked first, so a layout missing both views reports btn_view_file;
    // fileNameTv is searched only if that one is found.
    missingId: {
      id = R.id.btn_view_file;
      TextView btnViewFile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFile == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMyPlanFileLayoutBinding((LinearLayout) rootView, btnViewFile, fileNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
