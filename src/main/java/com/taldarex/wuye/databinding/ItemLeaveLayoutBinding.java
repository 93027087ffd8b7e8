/*
 * Binds R.layout.item_leave_layout. inflate creates the view tree from that layout and calls bind.
 * bind looks up three TextViews and a SpotView by id and hands them, with the LinearLayout root,
 * to the private constructor. Any id that finds no view stops binding with a NullPointerException
 * carrying that id's resource name.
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
import com.taldarex.wuye.widget.SpotView;

public final class ItemLeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holidayBalanceTv;

  @NonNull
  public final TextView holidayNameTv;

  @NonNull
  public final TextView minHolidayUnitTv;

  @NonNull
  public final SpotView mspotView;

  private ItemLeaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holidayBalanceTv, @NonNull TextView holidayNameTv,
      @NonNull TextView minHolidayUnitTv, @NonNull SpotView mspotView) {
    this.rootView = rootView;
    this.holidayBalanceTv = holidayBalanceTv;
    this.holidayNameTv = holidayNameTv;
    this.minHolidayUnitTv = minHolidayUnitTv;
    this.mspotView = mspotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the item root. attachToParent may be true only
    // with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holidayBalance_tv;
      TextView holidayBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (holidayBalanceTv == null) {
        break missingId;
      }

      id = R.id.holiday_name_tv;
      TextView holidayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameTv == null) {
        break missingId;
      }

      id = R.id.minHolidayUnit_tv;
      TextView minHolidayUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (minHolidayUnitTv == null) {
        break missingId;
      }

      id = R.id.mspot_view;
      // Declared as SpotView, so a view of another class under mspot_view fails here with a
      // ClassCastException instead of the missing-id message.
      SpotView mspotView = ViewBindings.findChildViewById(rootView, id);
      if (mspotView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, matching the type of rootView and
      // getRoot.
      return new ItemLeaveLayoutBinding((LinearLayout) rootView, holidayBalanceTv, holidayNameTv,
          minHolidayUnitTv, mspotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
