/*
 * Gives typed access to the views of the new_inspection_abnormal_event_foot resource: two
 * TextViews and a LinearLayout under a LinearLayout root. inflate loads the layout and hands the
 * root to bind, which looks up each of the three children by id and builds the binding only if all
 * are present. A missing child produces a NullPointerException that names the first absent id.
 * Once built, the public final fields point at fixed views.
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

public final class NewInspectionAbnormalEventFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newInspectionAbnormalDissmiss;

  @NonNull
  public final TextView newInspectionAbnormalSubmit;

  @NonNull
  public final LinearLayout newInspectionDetailItemBtn;

  /**
   * Called only from bind, after all three children have been found.
   */
  private NewInspectionAbnormalEventFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newInspectionAbnormalDissmiss, @NonNull TextView newInspectionAbnormalSubmit,
      @NonNull LinearLayout newInspectionDetailItemBtn) {
    this.rootView = rootView;
    this.newInspectionAbnormalDissmiss = newInspectionAbnormalDissmiss;
    this.newInspectionAbnormalSubmit = newInspectionAbnormalSubmit;
    this.newInspectionDetailItemBtn = newInspectionDetailItemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInspectionAbnormalEventFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInspectionAbnormalEventFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is handled separately below so that
    // inflate returns this layout's root.
    View root = inflater.inflate(R.layout.new_inspection_abnormal_event_foot, parent, false);
    // A true flag with a null parent fails on the addView call, so parent is required whenever
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, and id is set before each one, so it still names the
   * failed view when the labeled block is left early.
   */
  @NonNull
  public static NewInspectionAbnormalEventFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.new_inspection_abnormal_dissmiss;
      TextView newInspectionAbnormalDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalDissmiss == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_submit;
      TextView newInspectionAbnormalSubmit = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalSubmit == null) {
        break missingId;
      }

      id = R.id.new_inspection_detail_item_btn;
      LinearLayout newInspectionDetailItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionDetailItemBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast expects the view passed in to
      // be a LinearLayout.
      return new NewInspectionAbnormalEventFootBinding((LinearLayout) rootView,
          newInspectionAbnormalDissmiss, newInspectionAbnormalSubmit, newInspectionDetailItemBtn);
    }
    // For example, if only new_inspection_abnormal_submit is absent, the first check passes and
    // the message ends in id/new_inspection_abnormal_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
