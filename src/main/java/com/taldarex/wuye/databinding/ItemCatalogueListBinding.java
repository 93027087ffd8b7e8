/*
 * Wraps the item_catalogue_list row, a LinearLayout root with a FrameLayout and four TextViews, as
 * final typed fields. Each inflate path ends in bind, which looks up the five children in field
 * order. It stops at the first one that is absent and throws with its resource name, and otherwise
 * builds the holder through the private constructor. Nothing here sets text or listeners; that is
 * left to whoever holds the binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemCatalogueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id download_btn must be that class or a subclass.
   * Otherwise the assignment from findChildViewById in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout downloadBtn;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvlearnRecordState;

  private ItemCatalogueListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downloadBtn, @NonNull TextView itemNum, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull TextView tvlearnRecordState) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.itemNum = itemNum;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvlearnRecordState = tvlearnRecordState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_catalogue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.download_btn;
      FrameLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // These three ids are camelCase entries, unlike the snake_case ids above, and must match the
      // layout XML exactly.
      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvlearnRecordState;
      TextView tvlearnRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvlearnRecordState == null) {
        break missingId;
      }

      return new ItemCatalogueListBinding((LinearLayout) rootView, downloadBtn, itemNum, tvSize,
          tvTitle, tvlearnRecordState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
