/*
 * Binds an action layout for external work, an address label, a clock-in button, photograph and
 * delete-photograph icons and a remarks input, to typed fields. Both inflate methods build the
 * tree and call bind, which finds the five children by id in a fixed order and throws naming the
 * first absent one. The address label's id is read from a second R class named in full; the others
 * come from the app's R, all searched beneath the same root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ExternalWorkActionLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout handed out by getRoot; each public view is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as Button, so the view with this id in the layout must be a Button or the assignment in
   * bind throws.
   */
  @NonNull
  public final Button btnClockIn;

  @NonNull
  public final ImageView btnDeletePhotograph;

  @NonNull
  public final ImageView btnPhotograph;

  @NonNull
  public final EditText inputRemarksTv;

  private ExternalWorkActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull Button btnClockIn,
      @NonNull ImageView btnDeletePhotograph, @NonNull ImageView btnPhotograph,
      @NonNull EditText inputRemarksTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.btnClockIn = btnClockIn;
    this.btnDeletePhotograph = btnDeletePhotograph;
    this.btnPhotograph = btnPhotograph;
    this.inputRemarksTv = inputRemarksTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalWorkActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalWorkActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.external_work_action_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalWorkActionLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // Comes from a different R class than the other ids in this layout.
      id = com.czt.saas.R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.btn_clock_in;
      Button btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.btn_delete_photograph;
      ImageView btnDeletePhotograph = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhotograph == null) {
        break missingId;
      }

      id = R.id.btn_photograph;
      ImageView btnPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotograph == null) {
        break missingId;
      }

      id = R.id.input_remarks_tv;
      EditText inputRemarksTv = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarksTv == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast needs the root to be a LinearLayout.
      return new ExternalWorkActionLayoutBinding((LinearLayout) rootView, addressTv, btnClockIn,
          btnDeletePhotograph, btnPhotograph, inputRemarksTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
