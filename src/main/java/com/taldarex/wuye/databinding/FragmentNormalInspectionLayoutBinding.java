/*
 * Binds the fragment_normal_inspection_layout layout, a LinearLayout root, to twenty typed child
 * views. Among them are a search field, a RadioGroup and four RadioButtons, count TextViews, a
 * SwipeRefreshLayout and a RecyclerView. Both inflate overloads inflate the layout and call bind.
 * bind resolves the children in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws with the missing id's resource name. The binding keeps no state
 * beyond these references, and getRoot returns the root LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class FragmentNormalInspectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from com.czt.saas.R, as are searchLayout and searchTv; the remaining ids come from
   * this package's R.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout filterStatusLayout;

  @NonNull
  public final TextView inspectionPointCountTv;

  @NonNull
  public final LinearLayout inspectionPointLayout;

  @NonNull
  public final LinearLayout llShowPointsLayout;

  @NonNull
  public final SwipeRefreshLayout normalInspectionSwipeRefresh;

  @NonNull
  public final TextView notInspectionPointCountTv;

  @NonNull
  public final LinearLayout notInspectionPointLayout;

  @NonNull
  public final LinearLayout pointTotalCountLayout;

  @NonNull
  public final TextView pointTotalCountTv;

  /**
   * Held as a separate field from the four RadioButtons below. Each button is resolved by its own
   * lookup under the root, so none is reached through this group.
   */
  @NonNull
  public final RadioGroup radioGroupInspection;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHalfHours;

  @NonNull
  public final RadioButton rbNotAccept;

  @NonNull
  public final RadioButton rbOneHours;

  @NonNull
  public final RecyclerView recyclerViewNormalInspection;

  @NonNull
  public final LinearLayout searchGroupLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as the app's ClearEditText, so the view under search_tv must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText searchTv;

  /**
   * Last field in lookup order, so it is the last view bind checks before building the binding.
   */
  @NonNull
  public final TextView tvNormalInspectionAllCommit;

  /**
   * Parameters follow the alphabetical field order used by bind. Since many share a type, swapping
   * two same-typed arguments would still compile but bind the wrong views.
   */
  private FragmentNormalInspectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull LinearLayout filterStatusLayout,
      @NonNull TextView inspectionPointCountTv, @NonNull LinearLayout inspectionPointLayout,
      @NonNull LinearLayout llShowPointsLayout,
      @NonNull SwipeRefreshLayout normalInspectionSwipeRefresh,
      @NonNull TextView notInspectionPointCountTv, @NonNull LinearLayout notInspectionPointLayout,
      @NonNull LinearLayout pointTotalCountLayout, @NonNull TextView pointTotalCountTv,
      @NonNull RadioGroup radioGroupInspection, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbHalfHours, @NonNull RadioButton rbNotAccept,
      @NonNull RadioButton rbOneHours, @NonNull RecyclerView recyclerViewNormalInspection,
      @NonNull LinearLayout searchGroupLayout, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv, @NonNull TextView tvNormalInspectionAllCommit) {
    // Each assignment stores the already-checked reference as passed; no view is created here.
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.filterStatusLayout = filterStatusLayout;
    this.inspectionPointCountTv = inspectionPointCountTv;
    this.inspectionPointLayout = inspectionPointLayout;
    this.llShowPointsLayout = llShowPointsLayout;
    this.normalInspectionSwipeRefresh = normalInspectionSwipeRefresh;
    this.notInspectionPointCountTv = notInspectionPointCountTv;
    this.notInspectionPointLayout = notInspectionPointLayout;
    this.pointTotalCountLayout = pointTotalCountLayout;
    this.pointTotalCountTv = pointTotalCountTv;
    this.radioGroupInspection = radioGroupInspection;
    this.rbAll = rbAll;
    this.rbHalfHours = rbHalfHours;
    this.rbNotAccept = rbNotAccept;
    this.rbOneHours = rbOneHours;
    this.recyclerViewNormalInspection = recyclerViewNormalInspection;
    this.searchGroupLayout = searchGroupLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.tvNormalInspectionAllCommit = tvNormalInspectionAllCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same object bind received as
    // rootView.
    return rootView;
  }

  @NonNull
  public static FragmentNormalInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The tree is added to it by addView below when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentNormalInspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_normal_inspection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalInspectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twenty lookups run in field order, and the first null breaks out of this block, skipping the
    // constructor. For example, with rb_half_hours and search_tv both missing, the exception names
    // rb_half_hours.
    missingId: {
      id = com.czt.saas.R.id.btn_search;
      // A view with this id that is not a TextView fails the generic cast here with
      // ClassCastException before the null check is reached.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filter_status_layout;
      LinearLayout filterStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusLayout == null) {
        break missingId;
      }

      id = R.id.inspection_point_count_tv;
      TextView inspectionPointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPointCountTv == null) {
        break missingId;
      }

      id = R.id.inspection_point_layout;
      LinearLayout inspectionPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPointLayout == null) {
        break missingId;
      }

      id = R.id.ll_show_points_layout;
      LinearLayout llShowPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShowPointsLayout == null) {
        break missingId;
      }

      id = R.id.normal_inspection_swipe_refresh;
      // This SwipeRefreshLayout is a descendant of the root, so it is found by lookup rather than
      // by casting rootView.
      SwipeRefreshLayout normalInspectionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.not_inspection_point_count_tv;
      TextView notInspectionPointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notInspectionPointCountTv == null) {
        break missingId;
      }

      id = R.id.not_inspection_point_layout;
      LinearLayout notInspectionPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (notInspectionPointLayout == null) {
        break missingId;
      }

      id = R.id.point_total_count_layout;
      LinearLayout pointTotalCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTotalCountLayout == null) {
        break missingId;
      }

      id = R.id.point_total_count_tv;
      TextView pointTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTotalCountTv == null) {
        break missingId;
      }

      id = R.id.radio_group_inspection;
      RadioGroup radioGroupInspection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupInspection == null) {
        break missingId;
      }

      id = R.id.rb_all;
      // The four radio buttons are checked individually, so a layout missing any one of them fails
      // bind even if radio_group_inspection was found.
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_half_hours;
      RadioButton rbHalfHours = ViewBindings.findChildViewById(rootView, id);
      if (rbHalfHours == null) {
        break missingId;
      }

      id = R.id.rb_not_accept;
      RadioButton rbNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (rbNotAccept == null) {
        break missingId;
      }

      id = R.id.rb_one_hours;
      RadioButton rbOneHours = ViewBindings.findChildViewById(rootView, id);
      if (rbOneHours == null) {
        break missingId;
      }

      id = R.id.recycler_view_normal_inspection;
      RecyclerView recyclerViewNormalInspection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNormalInspection == null) {
        break missingId;
      }

      id = R.id.search_group_layout;
      LinearLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLayout == null) {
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

      // Reaching this last check means the nineteen earlier lookups all succeeded.
      id = R.id.tv_normal_inspection_all_commit;
      TextView tvNormalInspectionAllCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalInspectionAllCommit == null) {
        break missingId;
      }

      // Only the root is cast, to LinearLayout, so a different root type throws ClassCastException
      // even after all twenty children were found.
      return new FragmentNormalInspectionLayoutBinding((LinearLayout) rootView, btnSearch,
          filterStatusLayout, inspectionPointCountTv, inspectionPointLayout, llShowPointsLayout,
          normalInspectionSwipeRefresh, notInspectionPointCountTv, notInspectionPointLayout,
          pointTotalCountLayout, pointTotalCountTv, radioGroupInspection, rbAll, rbHalfHours,
          rbNotAccept, rbOneHours, recyclerViewNormalInspection, searchGroupLayout, searchLayout,
          searchTv, tvNormalInspectionAllCommit);
    }
    // id is whichever lookup broke out. getResourceName turns it into the package:type/name form,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
