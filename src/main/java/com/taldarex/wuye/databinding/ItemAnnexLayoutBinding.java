/*
 * Binds item_annex_layout, a LinearLayout row whose five required children are a delete ImageView,
 * a preview TextView, file-name and file-size TextViews and a plain line View. inflate builds the
 * view tree and hands its root to bind, which looks up each child by id and stores them in final
 * public fields set once by the private constructor.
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

public final class ItemAnnexLayoutBinding implements ViewBinding {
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

  private ItemAnnexLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView btnPreview, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPreview = btnPreview;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the row root while still taking layout
    // params from parent; attaching is done by addView below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_annex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on that child's id, so the exception names the first
    // missing view in the order delete, preview, name, size, line.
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

      // Typed as plain View, so any widget class carrying this id is accepted, unlike the typed
      // lookups above.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemAnnexLayoutBinding((LinearLayout) rootView, btnDelete, btnPreview, fileNameTv,
          fileSizeTv, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
