/*
 * Binds the maintenance-task list layout, whose root is a LinearLayout, to typed references for
 * its nine required children: the search field, the scan and NFC controls, the bottom buttons, the
 * refresh wrapper and the task list. The inflate overloads build the tree and hand its root to
 * bind. bind resolves each id in order and creates the instance only if none are missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class FragmentMaintenanceTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final LinearLayout maintenanceScanBtn;

  @NonNull
  public final TextView nfcBtn;

  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView taskRecyclerview;

  @NonNull
  public final TextView tvEquipmentAllCommit;

  /**
   * Only bind calls this, after it has checked that all nine views are present.
   */
  private FragmentMaintenanceTasksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull LinearLayout maintenanceScanBtn,
      @NonNull TextView nfcBtn, @NonNull ShadowLayout searchFrameLayout,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView taskRecyclerview,
      @NonNull TextView tvEquipmentAllCommit) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.maintenanceScanBtn = maintenanceScanBtn;
    this.nfcBtn = nfcBtn;
    this.searchFrameLayout = searchFrameLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskRecyclerview = taskRecyclerview;
    this.tvEquipmentAllCommit = tvEquipmentAllCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, which is the view a fragment hands back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root; attaching is done by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_maintenance_tasks, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id holds the first id whose view was not found, and the lookups after it are
    // skipped.
    missingId: {
      // Every id in this method comes from the second R class, not the layout's own R.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.maintenance_scan_btn;
      LinearLayout maintenanceScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScanBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.nfc_btn;
      TextView nfcBtn = ViewBindings.findChildViewById(rootView, id);
      if (nfcBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_frame_layout;
      ShadowLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The same swipeRefreshLayout id is looked up by other bindings, but each search is limited
      // to the view tree under this root.
      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.task_recyclerview;
      RecyclerView taskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_equipment_all_commit;
      TextView tvEquipmentAllCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentAllCommit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMaintenanceTasksBinding((LinearLayout) rootView, bottomBtnLayout,
          maintenanceScanBtn, nfcBtn, searchFrameLayout, searchLayout, searchTv, swipeRefreshLayout,
          taskRecyclerview, tvEquipmentAllCommit);
    }
    // Turns the failing id into its resource name, e.g. a missing nfc_btn gives a name ending in
    // ":id/nfc_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
