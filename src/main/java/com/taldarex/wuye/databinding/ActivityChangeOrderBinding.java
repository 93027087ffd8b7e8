/*
 * Binds the activity_change_order layout, which holds a confirm button, a switch, a title bar, a
 * reason field and a list, to typed fields. Both inflate overloads funnel into bind, which looks
 * up five required children in a fixed order. bind builds the binding only when all five are
 * present and otherwise throws a NullPointerException that names the first missing id. getRoot
 * returns the LinearLayout root that bind received.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityChangeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Typed as the project's TextDeleteView; bind assigns the lookup result to this type, so a view
   * of another class under reason_tv throws ClassCastException during bind.
   */
  @NonNull
  public final TextDeleteView reasonTv;

  /**
   * The list is bound without an adapter or layout manager; the caller supplies both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView receiptPersonList;

  private ActivityChangeOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Switch btnSwitch, @NonNull CustomTitle mTitleLayout,
      @NonNull TextDeleteView reasonTv, @NonNull RecyclerView receiptPersonList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.mTitleLayout = mTitleLayout;
    this.reasonTv = reasonTv;
    this.receiptPersonList = receiptPersonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, with both btn_switch and reason_tv
    // absent, btn_switch is tried first, so the exception names btn_switch.
    missingId: {
      // btn_confirm and mTitle_layout come from a different R class than the other three ids; the
      // layout's views must carry those same int values.
      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextDeleteView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.receipt_person_list;
      RecyclerView receiptPersonList = ViewBindings.findChildViewById(rootView, id);
      if (receiptPersonList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; any root class other than LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityChangeOrderBinding((LinearLayout) rootView, btnConfirm, btnSwitch,
          mTitleLayout, reasonTv, receiptPersonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
