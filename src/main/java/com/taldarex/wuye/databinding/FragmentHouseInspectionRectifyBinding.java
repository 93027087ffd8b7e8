/*
 * Wraps the fragment_house_inspection_rectify layout in an object with typed references to its
 * root LinearLayout, a RecyclerView, its SwipeRefreshLayout, and a completion TextView with its
 * CardView. Both inflate methods build the view tree and pass it to bind. bind looks up each child
 * by id and either builds the object with all four views or throws, naming the first id it could
 * not find. Callers then reach the views through the public final fields and getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentHouseInspectionRectifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final CardView btnCompleteLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentHouseInspectionRectifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull CardView btnCompleteLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnCompleteLayout = btnCompleteLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseInspectionRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseInspectionRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so its layout params apply to
    // the root, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_house_inspection_rectify, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseInspectionRectifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and leaving id set to
    // the view not found. Lookups run in field order, so if both btn_complete and
    // btn_complete_layout are missing, only btn_complete is reported.
    missingId: {
      id = com.czt.saas.R.id.btn_complete;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_complete_layout;
      CardView btnCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHouseInspectionRectifyBinding((LinearLayout) rootView, btnComplete,
          btnCompleteLayout, mRecyclerView, mSwipeRefreshLayout);
    }
    // Turns the int id into its full resource name, for example package:id/btn_complete, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
