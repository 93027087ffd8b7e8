/*
 * Binds item_meter_input_layout. inflate builds the tree, and bind finds a TextView and an
 * EditText by id and keeps them with the LinearLayout root. The first id not found ends bind with
 * a NullPointerException naming it, so a returned binding always holds both views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemMeterInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meterNameTv;

  /**
   * Typed EditText despite the Tv suffix, so the view with meter_value_tv must be an EditText or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText meterValueTv;

  private ItemMeterInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meterNameTv, @NonNull EditText meterValueTv) {
    this.rootView = rootView;
    this.meterNameTv = meterNameTv;
    this.meterValueTv = meterValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams; attachment is the explicit addView, which requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMeterInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meter_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.meter_name_tv;
      TextView meterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meterNameTv == null) {
        break missingId;
      }

      // Reached only after meter_name_tv was found. If this lookup fails, id now holds
      // R.id.meter_value_tv, and that is the name reported.
      id = R.id.meter_value_tv;
      EditText meterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (meterValueTv == null) {
        break missingId;
      }

      return new ItemMeterInputLayoutBinding((LinearLayout) rootView, meterNameTv, meterValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
