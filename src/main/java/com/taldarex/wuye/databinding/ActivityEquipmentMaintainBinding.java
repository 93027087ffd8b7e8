/*
 * Gives typed access to the views of the activity_equipment_maintain layout: a LinearLayout root
 * with a FrameLayout, a MagicIndicator and two LinearLayouts. inflate builds the tree and passes
 * its root to bind. bind resolves the four children by id in a fixed order and throws naming the
 * first one missing. The private constructor runs only once all are found, so no field is null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEquipmentMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final LinearLayout reinforcementListBtn;

  @NonNull
  public final LinearLayout transferListBtn;

  private ActivityEquipmentMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull MagicIndicator mMagicIndicator,
      @NonNull LinearLayout reinforcementListBtn, @NonNull LinearLayout transferListBtn) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.reinforcementListBtn = reinforcementListBtn;
    this.transferListBtn = transferListBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equipment_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentMaintainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides what is reported. If mFrame_layout and transfer_list_btn are
    // both missing, the block exits at the first lookup and only mFrame_layout appears in the
    // message.
    missingId: {
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.mMagicIndicator;
      // A view found under this id that is not a MagicIndicator fails with ClassCastException on
      // this assignment, not with the missing-view error.
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.reinforcement_list_btn;
      LinearLayout reinforcementListBtn = ViewBindings.findChildViewById(rootView, id);
      if (reinforcementListBtn == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.transfer_list_btn;
      LinearLayout transferListBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferListBtn == null) {
        break missingId;
      }
      return new ActivityEquipmentMaintainBinding((LinearLayout) rootView, mFrameLayout, mMagicIndicator, reinforcementListBtn, transferListBtn);
    }
    // Turns the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
