/*
 * Holds references to the seven child views of the point_filter_layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind, or a caller binds a tree
 * it already has. bind looks up each view in order and throws at the first one that is missing,
 * naming its resource id, so every field of a returned instance is non-null.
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

public final class PointFilterLayoutBinding implements ViewBinding {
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
  public final TextView nameTv;

  /**
   * Typed as the app's own ClearEditText widget, so the view with this id in the layout must be
   * that class or a subclass for the assignment in bind to work.
   */
  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final RecyclerView typeList;

  private PointFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectLocation, @NonNull TextView nameTv,
      @NonNull ClearEditText searchTv, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectLocation = btnSelectLocation;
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
  public static PointFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root and uses parent only for layout
    // parameters. The root is added to parent manually when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.point_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing view's id.
    // If btn_reset were absent, btn_close and btn_confirm would be found, id would hold
    // btn_reset's id, and the throw below would name it.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires the root of the bound tree to
      // be a LinearLayout.
      return new PointFilterLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm, btnReset,
          btnSelectLocation, nameTv, searchTv, typeList);
    }
    // Converts the id into its resource name so the exception message shows which view was missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
