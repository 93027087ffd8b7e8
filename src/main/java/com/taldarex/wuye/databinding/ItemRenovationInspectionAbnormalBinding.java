/*
 * Gives typed access to the three children of the item_renovation_inspection_abnormal resource: a
 * CheckBox, a FrameLayout and a TextView under a LinearLayout root. The inflate overloads feed
 * their inflated root into bind, which is also callable on its own. bind verifies each child in a
 * fixed order before building the instance, and it throws on the first one that is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemRenovationInspectionAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox newInspectionAbnormalCheckImg;

  @NonNull
  public final FrameLayout newInspectionAbnormalCheckLayout;

  @NonNull
  public final TextView newInspectionAbnormalCheckName;

  /**
   * Only bind calls this, after confirming that all three views exist, so the non-null contract on
   * each field holds from construction on.
   */
  private ItemRenovationInspectionAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox newInspectionAbnormalCheckImg,
      @NonNull FrameLayout newInspectionAbnormalCheckLayout,
      @NonNull TextView newInspectionAbnormalCheckName) {
    this.rootView = rootView;
    this.newInspectionAbnormalCheckImg = newInspectionAbnormalCheckImg;
    this.newInspectionAbnormalCheckLayout = newInspectionAbnormalCheckLayout;
    this.newInspectionAbnormalCheckName = newInspectionAbnormalCheckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationInspectionAbnormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationInspectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done by addView only when requested. A caller asking
    // to attach must therefore supply a parent.
    View root = inflater.inflate(R.layout.item_renovation_inspection_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationInspectionAbnormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Three lookups, all from this package's R, run in order. The first that returns null leaves
    // id on that view: with the check image found but the check layout missing, the message names
    // new_inspection_abnormal_check_layout.
    missingId: {
      id = R.id.new_inspection_abnormal_check_img;
      CheckBox newInspectionAbnormalCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckImg == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_check_layout;
      FrameLayout newInspectionAbnormalCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckLayout == null) {
        break missingId;
      }

      id = R.id.new_inspection_abnormal_check_name;
      TextView newInspectionAbnormalCheckName = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionAbnormalCheckName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemRenovationInspectionAbnormalBinding((LinearLayout) rootView,
          newInspectionAbnormalCheckImg, newInspectionAbnormalCheckLayout,
          newInspectionAbnormalCheckName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
