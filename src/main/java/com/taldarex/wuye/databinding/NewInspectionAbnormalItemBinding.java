/*
 * Gives typed access to the views of the new_inspection_abnormal_item resource: a CheckBox, a
 * FrameLayout and a TextView under a LinearLayout root. inflate loads the layout and passes the
 * root to bind. bind checks the three children by id and returns a binding only if all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id. The fields then
 * give fixed, typed references with no casts needed by callers.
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

public final class NewInspectionAbnormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox newInspectionAbnormalCheckImg;

  @NonNull
  public final FrameLayout newInspectionAbnormalCheckLayout;

  @NonNull
  public final TextView newInspectionAbnormalCheckName;

  /**
   * Called only by bind once all three children are known to be non-null.
   */
  private NewInspectionAbnormalItemBinding(@NonNull LinearLayout rootView,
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
  public static NewInspectionAbnormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes get no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInspectionAbnormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params for that container while still
    // returning this layout's root to hand to bind.
    View root = inflater.inflate(R.layout.new_inspection_abnormal_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in alphabetical id order, and id is assigned before each, so a null
   * leaves the labeled block with id naming that view.
   */
  @NonNull
  public static NewInspectionAbnormalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // All three views exist here; the cast assumes the view passed in is a LinearLayout.
      return new NewInspectionAbnormalItemBinding((LinearLayout) rootView,
          newInspectionAbnormalCheckImg, newInspectionAbnormalCheckLayout,
          newInspectionAbnormalCheckName);
    }
    // For example, if new_inspection_abnormal_check_layout is missing, the CheckBox lookup
    // succeeds first and the message ends in id/new_inspection_abnormal_check_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
