/*
 * Gives typed access to the views of the activity_equipment_more_point layout: a LinearLayout root
 * with a CustomTitle and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * finds both children by id, title first, and throws a NullPointerException naming the first
 * missing one. Otherwise it calls the private constructor, so both fields are non-null.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEquipmentMorePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerEquipMorePoint;

  private ActivityEquipmentMorePointBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView recyclerEquipMorePoint) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerEquipMorePoint = recyclerEquipMorePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentMorePointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentMorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_equipment_more_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentMorePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, id still holds mTitle_layout's value at the break, so only
    // that one is named.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.recycler_equip_more_point;
      RecyclerView recyclerEquipMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquipMorePoint == null) {
        break missingId;
      }
      // rootView is cast to LinearLayout only after both lookups succeed.
      return new ActivityEquipmentMorePointBinding((LinearLayout) rootView, mTitleLayout,
          recyclerEquipMorePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
