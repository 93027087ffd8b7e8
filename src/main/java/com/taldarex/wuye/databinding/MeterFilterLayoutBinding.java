/*
 * Binds the meter_filter_layout tree. Its inflate methods inflate the layout and pass the root to
 * bind, which looks up twelve required child views in a fixed order and stores them. These include
 * three ClearEditText fields and two RecyclerViews. A binding exists only when all twelve were
 * found; otherwise bind throws a NullPointerException that carries the resource name of the first
 * id it could not find. Two of the ids are read from a different R class than the others, but all
 * of them are searched under the same root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class MeterFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ClearEditText searchCodeTv;

  @NonNull
  public final ClearEditText searchLocationTv;

  @NonNull
  public final ClearEditText searchNameTv;

  @NonNull
  public final RecyclerView stateList;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Reachable only from bind, which calls it after every argument has passed its null check, so
   * the public fields need no null handling by readers.
   */
  private MeterFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectLocation, @NonNull LinearLayout llFilter,
      @NonNull TextView nameTv, @NonNull ClearEditText searchCodeTv,
      @NonNull ClearEditText searchLocationTv, @NonNull ClearEditText searchNameTv,
      @NonNull RecyclerView stateList, @NonNull TextView tvFilter,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectLocation = btnSelectLocation;
    this.llFilter = llFilter;
    this.nameTv = nameTv;
    this.searchCodeTv = searchCodeTv;
    this.searchLocationTv = searchLocationTv;
    this.searchNameTv = searchNameTv;
    this.stateList = stateList;
    this.tvFilter = tvFilter;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied, so the caller must set layout
    // params when it places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only provides layout params. Attachment happens
    // in the branch below, where a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.meter_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of checks decides which id is reported. If btn_close, btn_confirm and btn_reset
    // exist but btn_select_location does not, id still holds btn_select_location when the block is
    // left, and that is the name in the message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id and name_tv's come from another package's R class, so they are resolved against
      // those resources, yet the search still runs under this layout's rootView.
      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      LinearLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.search_code_tv;
      ClearEditText searchCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCodeTv == null) {
        break missingId;
      }

      id = R.id.search_location_tv;
      ClearEditText searchLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTv == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      ClearEditText searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if meter_filter_layout's top element, or a root
      // passed directly to bind, is not a LinearLayout.
      return new MeterFilterLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm, btnReset,
          btnSelectLocation, llFilter, nameTv, searchCodeTv, searchLocationTv, searchNameTv,
          stateList, tvFilter, typeList);
    }
    // Turns the numeric id into its package:type/entry name so the exception shows which resource
    // was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
