/*
 * Binds one meter list entry: a ShadowLayout root with six TextViews. Either inflate overload
 * inflates the layout, optionally adds it to a parent and passes the root to bind. bind fetches
 * the six children in a fixed order and throws a NullPointerException carrying the resource name
 * of the first one not found. On success it casts the root to ShadowLayout and stores every view
 * in a final field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemEnergyMeterListLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView currReadTitleTv;

  @NonNull
  public final TextView currReadTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView meterCodeTv;

  @NonNull
  public final TextView meterNameTv;

  @NonNull
  public final TextView readDateTv;

  private ItemEnergyMeterListLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView currReadTitleTv, @NonNull TextView currReadTv,
      @NonNull TextView locationTv, @NonNull TextView meterCodeTv, @NonNull TextView meterNameTv,
      @NonNull TextView readDateTv) {
    this.rootView = rootView;
    this.currReadTitleTv = currReadTitleTv;
    this.currReadTv = currReadTv;
    this.locationTv = locationTv;
    this.meterCodeTv = meterCodeTv;
    this.meterNameTv = meterNameTv;
    this.readDateTv = readDateTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyMeterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no container to be resolved against.
    // Use the three-argument overload with the real parent when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyMeterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_energy_meter_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyMeterListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's descendants through ViewBindings.findChildViewById. A null
      // result breaks out at once, so later IDs are never tried; for example, if curr_read_tv and
      // read_date_tv were both absent, the message names curr_read_tv.
      id = R.id.curr_read_title_tv;
      TextView currReadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currReadTitleTv == null) {
        break missingId;
      }

      id = R.id.curr_read_tv;
      TextView currReadTv = ViewBindings.findChildViewById(rootView, id);
      if (currReadTv == null) {
        break missingId;
      }

      // location_tv comes from a different R class than the other five IDs.
      id = com.czt.saas.R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.meter_code_tv;
      TextView meterCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (meterCodeTv == null) {
        break missingId;
      }

      id = R.id.meter_name_tv;
      TextView meterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meterNameTv == null) {
        break missingId;
      }

      id = R.id.read_date_tv;
      TextView readDateTv = ViewBindings.findChildViewById(rootView, id);
      if (readDateTv == null) {
        break missingId;
      }

      return new ItemEnergyMeterListLayoutBinding((ShadowLayout) rootView, currReadTitleTv,
          currReadTv, locationTv, meterCodeTv, meterNameTv, readDateTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
