/*
 * Gives typed access to the views of the activity_equipment_list_select layout: a LinearLayout
 * root with two LinearLayouts and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind finds the three children by id in order and throws naming the first one missing. Only
 * a full set reaches the private constructor, so every field is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityEquipmentListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityEquipmentListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyLayout = emptyLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentListSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first absent child. With back_btn present and empty_layout missing, id
    // ends as empty_layout's and mRecyclerView is never searched.
    missingId: {
      id = com.czt.saas.R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }
      // The cast to LinearLayout happens only here, after every child was found.
      return new ActivityEquipmentListSelectBinding((LinearLayout) rootView, backBtn, emptyLayout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
