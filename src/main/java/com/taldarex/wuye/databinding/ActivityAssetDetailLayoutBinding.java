/*
 * Binds the views of the asset detail layout to typed fields so callers can reach each one without
 * their own lookups. A caller either inflates the layout through one of the inflate methods, which
 * then pass the new root to bind, or calls bind on a root it already has. bind finds sixteen child
 * views in a fixed order and builds the object only when every one of them is present. A single
 * missing view stops the whole binding with an exception that names that view's resource.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityAssetDetailLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null once an instance exists, because bind checks each
   * view before it calls the constructor.
   */
  @NonNull
  public final TextView allPassTv;

  @NonNull
  public final Button btnInventoryFinish;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView inventoryResultTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout memoLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox noInventoryCheckbox;

  @NonNull
  public final CheckBox onlyAbnormalCheckbox;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all sixteen
   * lookups have succeeded.
   */
  private ActivityAssetDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPassTv, @NonNull Button btnInventoryFinish,
      @NonNull LinearLayout filterLayout, @NonNull TextView inventoryResultTv,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout memoLayout,
      @NonNull TextView memoTv, @NonNull TextView nameTv, @NonNull CheckBox noInventoryCheckbox,
      @NonNull CheckBox onlyAbnormalCheckbox, @NonNull TextView orgNameTv,
      @NonNull LinearLayout radioGroup, @NonNull LinearLayout resultLayout,
      @NonNull TextView resultTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.allPassTv = allPassTv;
    this.btnInventoryFinish = btnInventoryFinish;
    this.filterLayout = filterLayout;
    this.inventoryResultTv = inventoryResultTv;
    this.mRecyclerView = mRecyclerView;
    this.memoLayout = memoLayout;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.noInventoryCheckbox = noInventoryCheckbox;
    this.onlyAbnormalCheckbox = onlyAbnormalCheckbox;
    this.orgNameTv = orgNameTv;
    this.radioGroup = radioGroup;
    this.resultLayout = resultLayout;
    this.resultTv = resultTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it. Attach is false so
    // inflate returns the inflated root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_asset_detail_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return is reached only
    // when all sixteen views were found.
    missingId: {
      id = com.czt.saas.R.id.all_pass_tv;
      TextView allPassTv = ViewBindings.findChildViewById(rootView, id);
      if (allPassTv == null) {
        break missingId;
      }

      // Example: if all_pass_tv is found but btn_inventory_finish is not, the break leaves id
      // holding btn_inventory_finish, and the message names that view.
      id = com.czt.saas.R.id.btn_inventory_finish;
      Button btnInventoryFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.inventory_result_tv;
      TextView inventoryResultTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryResultTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_layout;
      LinearLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.no_inventory_checkbox;
      CheckBox noInventoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noInventoryCheckbox == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.only_abnormal_checkbox;
      CheckBox onlyAbnormalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (onlyAbnormalCheckbox == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ActivityAssetDetailLayoutBinding((LinearLayout) rootView, allPassTv,
          btnInventoryFinish, filterLayout, inventoryResultTv, mRecyclerView, memoLayout, memoTv,
          nameTv, noInventoryCheckbox, onlyAbnormalCheckbox, orgNameTv, radioGroup, resultLayout,
          resultTv, statusTv, timeTv);
    }
    // Turns the numeric id into its full resource name for the message. Only the first missing
    // view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
