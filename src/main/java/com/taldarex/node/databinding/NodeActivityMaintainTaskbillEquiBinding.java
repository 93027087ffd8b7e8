/*
 * Holds typed references to the six views of node_activity_maintain_taskbill_equi: a CustomTitle,
 * a ShadowLayout, a LinearLayout search area, a ClearEditText, a SwipeRefreshLayout and a
 * RecyclerView, all under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which fetches each view by id in declaration order. bind returns the binding only after all six
 * are found and otherwise throws, naming the first missing id. Because every field is final, the
 * binding reflects the tree as it was at bind time and must be built again if the layout is
 * re-inflated.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;
import com.taldarex.select.widget.ClearEditText;

public final class NodeActivityMaintainTaskbillEquiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView equipmentRecyclerview;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NodeActivityMaintainTaskbillEquiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView equipmentRecyclerview, @NonNull CustomTitle mTitleLayout,
      @NonNull ShadowLayout searchFrameLayout, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.equipmentRecyclerview = equipmentRecyclerview;
    this.mTitleLayout = mTitleLayout;
    this.searchFrameLayout = searchFrameLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeActivityMaintainTaskbillEquiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any parent
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeActivityMaintainTaskbillEquiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.node_activity_maintain_taskbill_equi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeActivityMaintainTaskbillEquiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.equipment_recyclerview;
      RecyclerView equipmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_frame_layout;
      ShadowLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // findChildViewById matches only by id, and the assignment casts the result to
      // ClearEditText, so a view with this id but of another class throws ClassCastException
      // instead of being reported as missing.
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All six lookups returned non-null views to reach this line, and the binding takes the cast
      // root plus these views in constructor order.
      return new NodeActivityMaintainTaskbillEquiBinding((LinearLayout) rootView,
          equipmentRecyclerview, mTitleLayout, searchFrameLayout, searchLayout, searchTv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
