/*
 * Binds one category row: inflating the layout gives a LinearLayout root holding a RecyclerView
 * and a TextView, and the binding keeps both as final fields. Callers use either inflate overload,
 * which delegates to bind, or call bind on a view they already hold. bind finds each required
 * child and throws a NullPointerException naming the first missing ID; only then does it cast the
 * root to LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDownlaodCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView downloadTypeList;

  @NonNull
  public final TextView nameTv;

  private ItemDownlaodCategoryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView downloadTypeList, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.downloadTypeList = downloadTypeList;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownlaodCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownlaodCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params. The
    // attach is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_downlaod_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownlaodCategoryListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block reports exactly the view
    // that was not found. Lookups run in field order, so if both views are missing the list ID is
    // named.
    missingId: {
      id = R.id.download_type_list;
      RecyclerView downloadTypeList = ViewBindings.findChildViewById(rootView, id);
      if (downloadTypeList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemDownlaodCategoryListLayoutBinding((LinearLayout) rootView, downloadTypeList,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
