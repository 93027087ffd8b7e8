/*
 * Holds typed references to the three child views of the item_normal_inspection_equipment layout
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which checks each id
 * in turn and returns the binding or throws naming the first absent id.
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

public final class ItemNormalInspectionEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView statusTv;

  private ItemNormalInspectionEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull TextView pointNameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.pointNameTv = pointNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides separately whether the
    // root is added, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_normal_inspection_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalInspectionEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // This id and the next come from an R class in another package, not the app's own. The
      // lookup is the same, so the view in the layout must carry exactly that id or bind fails on
      // it.
      id = com.czt.saas.R.id.point_name_tv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ItemNormalInspectionEquipmentBinding((LinearLayout) rootView, lineView, pointNameTv,
          statusTv);
    }
    // id holds whichever lookup failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
