/*
 * Binds the fragment_point_renovation_rectify_layout, whose root is a FrameLayout holding a
 * CheckBox, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls bind, which
 * looks up the three children by ids from a separate R class, stopping at the first one missing
 * and throwing with its resource name. The returned binding keeps the root and the three children
 * in final fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentPointRenovationRectifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Found under the swipe_refresh id; the field name follows that id rather than the
   * mSwipeRefreshLayout name used by similar bindings.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPointRenovationRectifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointRenovationRectifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointRenovationRectifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment, when requested, is done by addView
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_point_renovation_rectify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointRenovationRectifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.czt.saas.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a LinearLayout root in the layout would fail this cast
      // with ClassCastException after all three lookups succeeded.
      return new FragmentPointRenovationRectifyLayoutBinding((FrameLayout) rootView, checkBox,
          mRecyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
