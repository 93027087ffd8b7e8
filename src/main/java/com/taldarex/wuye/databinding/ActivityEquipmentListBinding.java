/*
 * Gives typed access to the views of the activity_equipment_list layout: a LinearLayout root with
 * two TextViews, an ImageView and a FrameLayout. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id in order and throws naming the first one missing. Only
 * a full set reaches the private constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView rightTitle;

  private ActivityEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView leftBack, @NonNull FrameLayout mFrameLayout,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.leftBack = leftBack;
    this.mFrameLayout = mFrameLayout;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, is returned. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If left_back is missing, the block is left before
    // mFrame_layout and right_title are tried, and left_back's name is reported even if they are
    // missing too.
    missingId: {
      // center_title and mFrame_layout are resolved from the app's own R class; the other two ids
      // come from a second R class.
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }
      return new ActivityEquipmentListBinding((LinearLayout) rootView, centerTitle, leftBack,
          mFrameLayout, rightTitle);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
