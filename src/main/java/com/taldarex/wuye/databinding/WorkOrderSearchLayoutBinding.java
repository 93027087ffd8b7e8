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
import com.taldarex.wuye.widget.ClearEditText;

/** The type Work order search layout binding. */
public final class WorkOrderSearchLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnSearch;

  @NonNull public final LinearLayout searchLayout;

  @NonNull public final ClearEditText searchTv;

  private WorkOrderSearchLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView btnSearch,
      @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate work order search layout binding.
   *
   * @param inflater the inflater
   * @return the work order search layout binding
   */
  @NonNull
  public static WorkOrderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate work order search layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the work order search layout binding
   */
  @NonNull
  public static WorkOrderSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the optional attach follows.
    View root = inflater.inflate(R.layout.work_order_search_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind work order search layout binding.
   *
   * @param rootView the root view
   * @return the work order search layout binding
   */
  @NonNull
  public static WorkOrderSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup breaks out with its id still set, so later lookups are skipped.
    missingId:
    {
      // All three ids here come from com.czt.saas.R rather than this package's R.
      id = com.czt.saas.R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      // search_tv must be a ClearEditText in the layout, since the result is typed as one.
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; searchLayout is a separate child, not the root.
      return new WorkOrderSearchLayoutBinding((LinearLayout) rootView, btnSearch, searchLayout,
          searchTv);
    }
    // Resolves the missing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
