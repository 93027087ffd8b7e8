/*
 * Binds the fragment_renovation_rectify_layout to a Button, a CheckBox, an ImageView, a
 * RecyclerView and a SwipeRefreshLayout under a FrameLayout root. Either inflate method builds the
 * tree and hands the root to bind. bind looks up the five children by id in declaration order and
 * constructs the binding only if all exist, throwing at the first missing one. View ids are read
 * from com.czt.saas.R, while the layout id is read from this package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentRenovationRectifyLayoutBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked against null.
   */
  private FragmentRenovationRectifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox checkBox, @NonNull ImageView ivScanIcon,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.ivScanIcon = ivScanIcon;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenovationRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenovationRectifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true the root is added by addView
    // afterwards, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_renovation_rectify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenovationRectifyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run btn_submit, checkBox, iv_scan_icon, mRecyclerView, swipe_refresh. If checkBox
    // is absent, the break leaves id at checkBox and the last three are not examined, even if they
    // are missing too.
    missingId: {
      id = com.czt.saas.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.iv_scan_icon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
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

      return new FragmentRenovationRectifyLayoutBinding((FrameLayout) rootView, btnSubmit, checkBox,
          ivScanIcon, mRecyclerView, swipeRefresh);
    }
    // The resource name of the failing id forms the message; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
