/*
 * Gives typed access to the views of the activity_energy_meter_list_by_code layout, a LinearLayout
 * root holding a RecyclerView and a CustomTitle. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and either builds the holder or
 * throws naming the first missing id. The constructor is private, so every instance comes from
 * bind with all fields non-null.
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

public final class ActivityEnergyMeterListByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout activityEnertgyMeterDetail;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityEnergyMeterListByCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEnertgyMeterDetail, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.activityEnertgyMeterDetail = activityEnertgyMeterDetail;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyMeterListByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyMeterListByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are resolved against it. Attaching is done
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_energy_meter_list_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyMeterListByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout activityEnertgyMeterDetail = (LinearLayout) rootView;
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }
      return new ActivityEnergyMeterListByCodeBinding((LinearLayout) rootView,
          activityEnertgyMeterDetail, mRecyclerView, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
