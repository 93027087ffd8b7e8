/*
 * Binds item_apply_overtime_file_layout, a LinearLayout row with a delete ImageView, preview,
 * file-name and file-size TextViews, and two untyped Views for a line and a space. bind resolves
 * the six children in that order and either builds the binding with all of them or throws naming
 * the first id it failed to find; both inflate overloads end there.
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

public final class ItemApplyOvertimeFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View spaceView;

  private ItemApplyOvertimeFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView btnPreview, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull View lineView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPreview = btnPreview;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.lineView = lineView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOvertimeFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOvertimeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params and returns the row
    // root, which bind needs; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_apply_overtime_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOvertimeFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the child that was
    // missing.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      // lineView and spaceView are kept as plain View, so whatever widget carries these ids
      // passes, unlike the typed fields whose assignments cast.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemApplyOvertimeFileLayoutBinding((LinearLayout) rootView, btnDelete, btnPreview,
          fileNameTv, fileSizeTv, lineView, spaceView);
    }
    // getResourceName gives the readable name of the missing id for the message and itself throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
