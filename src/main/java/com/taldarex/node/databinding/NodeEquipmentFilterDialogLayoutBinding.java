/*
 * Collects the eleven child views of node_equipment_filter_dialog_layout, under a LinearLayout
 * root, into final typed fields. They are a close ImageView, confirm and reset TextViews, three
 * LinearLayouts named as select buttons, project and type TextViews, a status LinearLayout with a
 * RecyclerView, and a title TextView. Both inflate overloads route through bind, which checks all
 * eleven ids in a fixed order and builds the binding only when each is present. The constructor
 * assigns fields without checks, so bind is the only path that guarantees none is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeEquipmentFilterDialogLayoutBinding implements ViewBinding {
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
  public final LinearLayout btnSelectProject;

  @NonNull
  public final LinearLayout btnSelectType;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Twelve parameters: the root, then the eleven children in the same order bind looks them up.
   */
  private NodeEquipmentFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull LinearLayout btnSelectLocation, @NonNull LinearLayout btnSelectProject,
      @NonNull LinearLayout btnSelectType, @NonNull TextView projectNameTv,
      @NonNull LinearLayout statusLayout, @NonNull RecyclerView statusList,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectProject = btnSelectProject;
    this.btnSelectType = btnSelectType;
    this.projectNameTv = projectNameTv;
    this.statusLayout = statusLayout;
    this.statusList = statusList;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeEquipmentFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeEquipmentFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the addView below attaches only on request and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.node_equipment_filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeEquipmentFilterDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each of the eleven lookups sets id before searching, so a failure at any step reports that
      // step's id. For example, if both btn_close and type_tv were missing, only btn_close is
      // named, because the block exits at the first null.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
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

      id = R.id.btn_select_project;
      LinearLayout btnSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectProject == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      LinearLayout btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_list;
      // status_list is fetched as a RecyclerView; a view with this id of another type makes the
      // assignment throw ClassCastException rather than being reported as missing.
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new NodeEquipmentFilterDialogLayoutBinding((LinearLayout) rootView, btnClose,
          btnConfirm, btnReset, btnSelectLocation, btnSelectProject, btnSelectType, projectNameTv,
          statusLayout, statusList, titleTv, typeTv);
    }
    // This line is reached only through a break, so id holds an id that was looked up and not
    // found; getResourceName converts it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
