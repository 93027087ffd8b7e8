/*
 * Gives typed access to the eight child views of house_inspection_info_header_layout beneath its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind checks each child
 * by ID in field order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. All eight IDs come from the other package's R
 * class, while the layout itself comes from this module's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class HouseInspectionInfoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billCodeTv;

  /**
   * Typed LinearLayout. If the view carrying this ID is of another class, the assignment in bind
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayout btnProjectTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final LinearLayout showHouseInfoLayout;

  @NonNull
  public final TextView showProjectTv;

  private HouseInspectionInfoHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billCodeTv, @NonNull LinearLayout btnProjectTv,
      @NonNull TextView createTimeTv, @NonNull TextView houseNameTv,
      @NonNull TextView houseTypeTv, @NonNull TextView projectNameTv,
      @NonNull LinearLayout showHouseInfoLayout, @NonNull TextView showProjectTv) {
    this.rootView = rootView;
    this.billCodeTv = billCodeTv;
    this.btnProjectTv = btnProjectTv;
    this.createTimeTv = createTimeTv;
    this.houseNameTv = houseNameTv;
    this.houseTypeTv = houseTypeTv;
    this.projectNameTv = projectNameTv;
    this.showHouseInfoLayout = showHouseInfoLayout;
    this.showProjectTv = showProjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not resolved until the view is
   * added to a container.
   */
  @NonNull
  public static HouseInspectionInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseInspectionInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root itself; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.house_inspection_info_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseInspectionInfoHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.czt.saas.R.id.bill_code_tv;
      TextView billCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (billCodeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_project_tv;
      LinearLayout btnProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_type_tv;
      TextView houseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.show_house_info_layout;
      LinearLayout showHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showHouseInfoLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.show_project_tv;
      TextView showProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (showProjectTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires a LinearLayout as
      // the top element.
      return new HouseInspectionInfoHeaderLayoutBinding((LinearLayout) rootView, billCodeTv,
          btnProjectTv, createTimeTv, houseNameTv, houseTypeTv, projectNameTv, showHouseInfoLayout,
          showProjectTv);
    }
    // Converts the int ID to its resource name for the message; this works because id was assigned
    // just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
