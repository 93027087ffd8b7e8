/*
 * Holds typed references to the views of item_site_management_show_layout. inflate creates the
 * tree from the layout resource and passes the root to bind. bind searches under the LinearLayout
 * root for three TextView children and one RecyclerView child, checking them in a fixed order and
 * stopping at the first one it cannot find. The resulting object is immutable: its public fields
 * expose the children, and getRoot exposes the root.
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

public final class ItemSiteManagementShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView debriefDtTv;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView userNameTv;

  private ItemSiteManagementShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView debriefDtTv, @NonNull RecyclerView fileList,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.debriefDtTv = debriefDtTv;
    this.fileList = fileList;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteManagementShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteManagementShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is the layout root that
    // bind expects. The parent is attached separately, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_management_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteManagementShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the single error path below, with id recording
    // which view was being sought. If content_tv and debriefDt_tv are found but file_list is not,
    // the exception names file_list.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.debriefDt_tv;
      TextView debriefDtTv = ViewBindings.findChildViewById(rootView, R.id.debriefDt_tv);
      if (debriefDtTv == null) {
        break missingId;
      }

      // This id is taken from an R class in another package rather than from this module's R. The
      // lookup therefore succeeds only if the list in the layout carries that same integer id.
      id = com.czt.saas.R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.file_list);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.userName_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, R.id.userName_tv);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type ends in ClassCastException
      // rather than the missing-view exception.
      return new ItemSiteManagementShowLayoutBinding((LinearLayout) rootView, contentTv,
          debriefDtTv, fileList, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
