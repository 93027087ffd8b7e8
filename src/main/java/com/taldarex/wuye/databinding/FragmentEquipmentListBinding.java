/*
 * Binds the seventeen required child views of fragment_equipment_list to final fields next to the
 * LinearLayout root. These include a CheckBox, a RecyclerView, a SwipeRefreshLayout, a
 * ShadowLayout and several TextViews. Inflation goes through either inflate overload into bind,
 * which resolves the views one by one and builds the instance only if none is missing. Otherwise
 * bind throws with the name of the first absent id. The fields never change after construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentEquipmentListBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the incoming root to that type;
   * getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final RecyclerView equipmentRecyclerview;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout maintenanceBtnLayout;

  /**
   * Declared as a LinearLayout although named like a button, so only LinearLayout members are
   * available on it without a cast. Changing the XML element's type means changing this field's
   * type too, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout maintenanceScanBtn;

  @NonNull
  public final TextView nfcBtn;

  @NonNull
  public final TextView orderDispatchBtn;

  @NonNull
  public final TextView orderTakingBtn;

  @NonNull
  public final LinearLayout orderTakingLayout;

  @NonNull
  public final TextView reinforceBtn;

  /**
   * ShadowLayout comes from the com.dd library. The XML element for search_frame_layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShadowLayout searchFrameLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toStartBtn;

  @NonNull
  public final TextView transferBtn;

  /**
   * Only bind calls this, after every lookup succeeded, which is what makes the NonNull marks on
   * the fields hold.
   */
  private FragmentEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull LinearLayout checkBoxLayout,
      @NonNull RecyclerView equipmentRecyclerview, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout maintenanceBtnLayout, @NonNull LinearLayout maintenanceScanBtn,
      @NonNull TextView nfcBtn, @NonNull TextView orderDispatchBtn,
      @NonNull TextView orderTakingBtn, @NonNull LinearLayout orderTakingLayout,
      @NonNull TextView reinforceBtn, @NonNull ShadowLayout searchFrameLayout,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toStartBtn,
      @NonNull TextView transferBtn) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.checkBoxLayout = checkBoxLayout;
    this.equipmentRecyclerview = equipmentRecyclerview;
    this.llBottomLayout = llBottomLayout;
    this.maintenanceBtnLayout = maintenanceBtnLayout;
    this.maintenanceScanBtn = maintenanceScanBtn;
    this.nfcBtn = nfcBtn;
    this.orderDispatchBtn = orderDispatchBtn;
    this.orderTakingBtn = orderTakingBtn;
    this.orderTakingLayout = orderTakingLayout;
    this.reinforceBtn = reinforceBtn;
    this.searchFrameLayout = searchFrameLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toStartBtn = toStartBtn;
    this.transferBtn = transferBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attachToRoot false. parent supplies LayoutParams for the root,
   * while the return value stays the layout root that bind expects. addView then attaches only on
   * request, and a null parent with attachToParent true fails there.
   */
  @NonNull
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups in declaration order, and the first null ends the block. A layout missing
   * both nfc_btn and transfer_btn is therefore reported as missing nfc_btn only.
   */
  @NonNull
  public static FragmentEquipmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // All ids in this method are read from the other package's R class, unlike the layout id in
      // inflate, which comes from the app's own R.
      id = com.czt.saas.R.id.check_box_all;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.equipment_recyclerview;
      RecyclerView equipmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecyclerview == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.maintenance_btn_layout;
      LinearLayout maintenanceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceBtnLayout == null) {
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

      id = com.czt.saas.R.id.order_dispatch_btn;
      TextView orderDispatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDispatchBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_taking_btn;
      TextView orderTakingBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderTakingBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_taking_layout;
      LinearLayout orderTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTakingLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.reinforce_btn;
      TextView reinforceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reinforceBtn == null) {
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

      // This id keeps the camelCase resource name swipeRefreshLayout, unlike the snake_case ids
      // around it, so a search for swipe_refresh_layout will not find it.
      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.to_start_btn;
      TextView toStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (toStartBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.transfer_btn;
      TextView transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups was null; the cast requires the layout's
      // root element to be a LinearLayout.
      return new FragmentEquipmentListBinding((LinearLayout) rootView, checkBoxAll, checkBoxLayout,
          equipmentRecyclerview, llBottomLayout, maintenanceBtnLayout, maintenanceScanBtn, nfcBtn,
          orderDispatchBtn, orderTakingBtn, orderTakingLayout, reinforceBtn, searchFrameLayout,
          searchLayout, searchTv, swipeRefreshLayout, toStartBtn, transferBtn);
    }
    // Converts the int id of the failed lookup into its full resource name. For example, a missing
    // check_box_all yields a message ending in id/check_box_all, raised as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
