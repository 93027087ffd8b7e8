/*
 * Binds the six TextViews of an inspection record row under a ShadowLayout root. Both inflate
 * overloads inflate the item layout and hand the root to bind; callers holding a recycled or
 * already inflated view call bind directly. bind checks every required child in declaration order
 * and reports the first one it cannot find by resource name. Views are held in final public
 * fields, so the binding stays fixed to the view tree it was built from.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.node.R;

public final class ItemEquipmentInspectionRecordLayoutBinding implements ViewBinding {
  /**
   * Private root of the row, returned by getRoot with its ShadowLayout type so callers need no
   * cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView inspectionDateTv;

  @NonNull
  public final TextView inspectionRouteNameTv;

  @NonNull
  public final TextView inspectionTypeNameTv;

  @NonNull
  public final TextView inspectorNameTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView stateTv;

  private ItemEquipmentInspectionRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView inspectionDateTv, @NonNull TextView inspectionRouteNameTv,
      @NonNull TextView inspectionTypeNameTv, @NonNull TextView inspectorNameTv,
      @NonNull TextView planTimeTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.inspectionDateTv = inspectionDateTv;
    this.inspectionRouteNameTv = inspectionRouteNameTv;
    this.inspectionTypeNameTv = inspectionTypeNameTv;
    this.inspectorNameTv = inspectorNameTv;
    this.planTimeTv = planTimeTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemEquipmentInspectionRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps one code path for both
   * cases. A null parent is accepted only while attachToParent is false.
   */
  @NonNull
  public static ItemEquipmentInspectionRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_inspection_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentInspectionRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first absence is reported: if both planTime_tv
      // and state_tv are missing, the exception names planTime_tv and the state_tv lookup never
      // runs.
      id = R.id.inspectionDate_tv;
      TextView inspectionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDateTv == null) {
        break missingId;
      }

      id = R.id.inspectionRouteName_tv;
      TextView inspectionRouteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRouteNameTv == null) {
        break missingId;
      }

      id = R.id.inspectionTypeName_tv;
      TextView inspectionTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTypeNameTv == null) {
        break missingId;
      }

      id = R.id.inspectorName_tv;
      TextView inspectorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectorNameTv == null) {
        break missingId;
      }

      id = R.id.planTime_tv;
      TextView planTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTv == null) {
        break missingId;
      }

      // R.id.state_tv is the same constant used by other item bindings; the search is limited to
      // this rootView, so the shared id resolves to this row's view.
      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The downcast fails with ClassCastException if the layout root is not a ShadowLayout.
      return new ItemEquipmentInspectionRecordLayoutBinding((ShadowLayout) rootView,
          inspectionDateTv, inspectionRouteNameTv, inspectionTypeNameTv, inspectorNameTv,
          planTimeTv, stateTv);
    }
    // Only reachable by breaking out of the labelled block, with id holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
