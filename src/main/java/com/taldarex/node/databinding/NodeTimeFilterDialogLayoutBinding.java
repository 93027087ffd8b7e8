/*
 * Binds a dialog layout rooted in a LinearLayout and exposes nine views: a close image, two text
 * views used as actions, three LinearLayout containers and three text views. Either inflate
 * overload passes the inflated view to bind, which finds each view by ID in a fixed order and
 * hands them to the private constructor. If any view cannot be found, bind throws a
 * NullPointerException naming the first missing ID, so each binding that is returned holds all
 * nine. The fields are final and set only once, in the constructor.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeTimeFilterDialogLayoutBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. It is not one of the nine looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind after all nine lookups succeed. Several neighbouring parameters share a
   * type, so argument order matters and a swap would go unnoticed by the compiler.
   */
  private NodeTimeFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull LinearLayout btnEndTime,
      @NonNull TextView btnReset, @NonNull LinearLayout btnSelectLocation,
      @NonNull LinearLayout btnStartTime, @NonNull TextView endTimeTv,
      @NonNull TextView startTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnEndTime = btnEndTime;
    this.btnReset = btnReset;
    this.btnSelectLocation = btnSelectLocation;
    this.btnStartTime = btnStartTime;
    this.endTimeTv = endTimeTv;
    this.startTimeTv = startTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static NodeTimeFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeTimeFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachment is always refused here and
    // handled below.
    View root = inflater.inflate(R.layout.node_time_filter_dialog_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers must
    // pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NodeTimeFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding that lookup's ID, skipping the return. Views are
    // checked from btn_close through title_tv, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_close;
      // The search covers the root's descendants, not the root, and gives null when no view has
      // the ID.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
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

      id = R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new NodeTimeFilterDialogLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnEndTime, btnReset, btnSelectLocation, btnStartTime, endTimeTv, startTimeTv, titleTv);
    }
    // Reached only after a break. For example, if btn_reset is the first absent view, id holds its
    // ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
