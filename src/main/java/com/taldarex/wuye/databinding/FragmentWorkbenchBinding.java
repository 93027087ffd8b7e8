/*
 * Binds the workbench layout, a LinearLayout root with a title widget, a nested layout, a refresh
 * container, a list and an empty-state text view. The inflate overloads both lead to bind, which
 * looks up the five children in a fixed order. The first child it cannot find ends binding with a
 * NullPointerException naming that id. All six references are final and set together in the
 * private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * 工作台
 *
 */
public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView workbenchEmpty;

  @NonNull
  public final RecyclerView workbenchList;

  @NonNull
  public final CustomTitle workbenchTitle;

  private FragmentWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fitLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView workbenchEmpty, @NonNull RecyclerView workbenchList,
      @NonNull CustomTitle workbenchTitle) {
    this.rootView = rootView;
    this.fitLayout = fitLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.workbenchEmpty = workbenchEmpty;
    this.workbenchList = workbenchList;
    this.workbenchTitle = workbenchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When it
   * is false, parent may be null and the root stays unattached.
   */
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in the order fit_layout, swipeRefreshLayout, workbench_empty, workbench_list,
    // workbench_title. If several views are absent, only the first in this order is reported. A
    // break from any step skips the remaining lookups and goes straight to building the message.
    missingId: {
      // All ids in this bind come from com.czt.saas.R rather than com.taldarex.wuye.R.
      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.workbench_empty;
      TextView workbenchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (workbenchEmpty == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.workbench_list;
      RecyclerView workbenchList = ViewBindings.findChildViewById(rootView, id);
      if (workbenchList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.workbench_title;
      CustomTitle workbenchTitle = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTitle == null) {
        break missingId;
      }

      // All five lookups returned non-null views by this point. The cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new FragmentWorkbenchBinding((LinearLayout) rootView, fitLayout, swipeRefreshLayout,
          workbenchEmpty, workbenchList, workbenchTitle);
    }
    // getResourceName turns the stored integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
