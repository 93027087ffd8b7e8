/*
 * Binds a filter panel's views, namely close, reset and confirm controls, category and location
 * rows, a name label, a search field and a type list, to typed fields on one object. The inflate
 * methods create the tree and call bind, which looks up the nine children in a fixed order and
 * throws on the first absent one. Most ids come from the app's R class and four from a second R
 * class named in full, but all of them are searched in the same inflated tree.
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

public final class EquipmentPointFilterLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCategoryLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as the project's own ClearEditText, so the view with this id in the layout must be that
   * widget.
   */
  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final RecyclerView typeList;

  private EquipmentPointFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCategoryLayout, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectLocation, @NonNull TextView categoryTv,
      @NonNull TextView nameTv, @NonNull ClearEditText searchTv, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnCategoryLayout = btnCategoryLayout;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectLocation = btnSelectLocation;
    this.categoryTv = categoryTv;
    this.nameTv = nameTv;
    this.searchTv = searchTv;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentPointFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentPointFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by hand below so the returned
    // root is this layout and not the parent.
    View root = inflater.inflate(R.layout.equipment_point_filter_layout, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentPointFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is updated before every lookup, so leaving the block early carries the id of the view
    // that was not found to the error message below; if both btnClose and btnReset were absent,
    // only btnClose would be reported, since it is checked first.
    missingId: {
      id = R.id.btn_category_layout;
      LinearLayout btnCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is taken from a separate R class rather than the app's own; findChildViewById
      // still searches only this root's descendants.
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

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a ClearEditText throws ClassCastException.
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast needs a LinearLayout.
      return new EquipmentPointFilterLayoutBinding((LinearLayout) rootView, btnCategoryLayout,
          btnClose, btnConfirm, btnReset, btnSelectLocation, categoryTv, nameTv, searchTv,
          typeList);
    }
    // Converts the failing int id to its resource name, giving a message that points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
