/*
 * Binds camera_node_dialog_layout: a LinearLayout root carrying a close ImageView, a RecyclerView
 * menu list and a title TextView. inflate creates the tree and delegates to bind. bind resolves
 * the three children in the fixed order btn_close, menu_list, title_tv, and builds the holder only
 * once all three are found. The fields are final, so a binding stays tied to the tree it was built
 * from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 摄像头弹窗
 */
public final class CameraNodeDialogLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final RecyclerView menuList;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  private CameraNodeDialogLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView btnClose, @androidx.annotation.NonNull RecyclerView menuList,
      @androidx.annotation.NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.menuList = menuList;
    this.titleTv = titleTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CameraNodeDialogLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CameraNodeDialogLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned binding always wraps the
    // layout root itself, not the parent it was added to.
    View root = inflater.inflate(R.layout.camera_node_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CameraNodeDialogLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_close and menu_list use com.taldarex.wuye.R while title_tv uses com.czt.saas.R; the ids
      // must match whichever class the layout uses.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // Looked up last, so this view is reported missing only when btn_close and menu_list were
      // both found.
      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every local passed here has been checked non-null, which matches the NonNull fields. The
      // constructor does no checks of its own.
      return new CameraNodeDialogLayoutBinding((LinearLayout) rootView, btnClose, menuList, titleTv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
