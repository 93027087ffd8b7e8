/*
 * Binds the fragment_renovation_acceptance_layout to a Button, an ImageView, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. inflate builds the tree and calls bind, which looks
 * up all four children by id in a fixed order. bind builds the binding only when every lookup
 * succeeds and throws NullPointerException at the first one that fails. All four view ids come
 * from com.czt.saas.R, and the layout id comes from this package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentRenovationAcceptanceLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; every public field is therefore non-null.
   */
  private FragmentRenovationAcceptanceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivScanIcon, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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
  public static FragmentRenovationAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds
    // getRoot() wherever the view belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenovationAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true adds the root afterwards through
    // parent.addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_renovation_acceptance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenovationAcceptanceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order decides what is reported: if both iv_scan_icon and swipe_refresh are missing, the
    // break after the second lookup leaves id at iv_scan_icon, so swipe_refresh is never checked.
    missingId: {
      id = com.czt.saas.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      return new FragmentRenovationAcceptanceLayoutBinding((FrameLayout) rootView, btnSubmit,
          ivScanIcon, mRecyclerView, swipeRefresh);
    }
    // Resolves the failed id to its package:type/entry name for the message; an id absent from the
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
