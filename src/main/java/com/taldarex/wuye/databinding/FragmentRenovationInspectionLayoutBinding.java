/*
 * Binds the fragment_renovation_inspection_layout to five views under a ConstraintLayout root: a
 * RecyclerView, a SwipeRefreshLayout, two TextViews and a LinearLayout. inflate creates the tree
 * and passes its root to bind, which resolves each child by id in a fixed order. bind constructs
 * the binding only after all five are found and otherwise throws naming the first missing one. The
 * view ids are taken from com.czt.saas.R and the layout from this package's R. The result is
 * immutable and just holds the references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentRenovationInspectionLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before it lands here, so a layout with any other
   * top element fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView rectifyBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Reached only from bind after all five lookups returned non-null views, so none of the fields
   * can be null.
   */
  private FragmentRenovationInspectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull TextView rectifyBtn, @NonNull TextView submitBtn,
      @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rectifyBtn = rectifyBtn;
    this.submitBtn = submitBtn;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenovationInspectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenovationInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below runs only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_renovation_inspection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenovationInspectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still holding its value: if mRecyclerView,
    // mSwipeRefreshLayout and rectify_btn are found but submit_btn is not, the message names
    // submit_btn, and submit_layout is never looked up.
    missingId: {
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

      id = com.czt.saas.R.id.rectify_btn;
      TextView rectifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rectifyBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      return new FragmentRenovationInspectionLayoutBinding((ConstraintLayout) rootView, mRecyclerView,
          mSwipeRefreshLayout, rectifyBtn, submitBtn, submitLayout);
    }
    // Turns the numeric id into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
