/*
 * Holds direct references to the views of the activity_call_reinforcements layout. Both inflate
 * overloads end in bind, which looks up thirteen child views by id in a fixed order. If any of
 * them is absent, bind throws a NullPointerException naming the first missing id. Otherwise bind
 * hands all of them, with the root cast to LinearLayout, to the private constructor. Every
 * instance therefore carries only non-null views that never change after construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCallReinforcementsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * A Switch, so its checked state is read and set like any CompoundButton.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final RecyclerView checkedList;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView normalHoursTv;

  @NonNull
  public final TextView normalHoursValueTv;

  @NonNull
  public final LinearLayout percentageLayout;

  /**
   * An editable EditText despite the Tv suffix, so its text is user input rather than display
   * only.
   */
  @NonNull
  public final EditText percentageTv;

  @NonNull
  public final TextView performanceTv;

  @NonNull
  public final TextView performanceValueTv;

  @NonNull
  public final RecyclerView receiptPersonList;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityCallReinforcementsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull Switch btnSwitch,
      @NonNull RecyclerView checkedList, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView normalHoursTv, @NonNull TextView normalHoursValueTv,
      @NonNull LinearLayout percentageLayout, @NonNull EditText percentageTv,
      @NonNull TextView performanceTv, @NonNull TextView performanceValueTv,
      @NonNull RecyclerView receiptPersonList, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.checkedList = checkedList;
    this.mTitleLayout = mTitleLayout;
    this.normalHoursTv = normalHoursTv;
    this.normalHoursValueTv = normalHoursValueTv;
    this.percentageLayout = percentageLayout;
    this.percentageTv = percentageTv;
    this.performanceTv = performanceTv;
    this.performanceValueTv = performanceValueTv;
    this.receiptPersonList = receiptPersonList;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallReinforcementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallReinforcementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_call_reinforcements, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallReinforcementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id still naming the lookup that failed;
    // only the first absent view in this order is reported.
    missingId: {
      // Ids mostly come from this module's R, but btn_save and mTitle_layout come from
      // com.czt.saas.R; all must resolve to views in this one layout.
      id = R.id.btn_cancel;
      // A null result means no view beneath rootView carries this id; a view of a different class
      // under the id throws a ClassCastException on assignment.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.checked_list;
      RecyclerView checkedList = ViewBindings.findChildViewById(rootView, id);
      if (checkedList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.normal_hours_tv;
      TextView normalHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (normalHoursTv == null) {
        break missingId;
      }

      id = R.id.normal_hours_value_tv;
      TextView normalHoursValueTv = ViewBindings.findChildViewById(rootView, id);
      if (normalHoursValueTv == null) {
        break missingId;
      }

      id = R.id.percentage_layout;
      LinearLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.percentage_tv;
      EditText percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.performance_tv;
      TextView performanceTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceTv == null) {
        break missingId;
      }

      id = R.id.performance_value_tv;
      TextView performanceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceValueTv == null) {
        break missingId;
      }

      id = R.id.receipt_person_list;
      RecyclerView receiptPersonList = ViewBindings.findChildViewById(rootView, id);
      if (receiptPersonList == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found their views; the cast fails if the root is
      // not a LinearLayout.
      return new ActivityCallReinforcementsBinding((LinearLayout) rootView, btnCancel, btnSave,
          btnSwitch, checkedList, mTitleLayout, normalHoursTv, normalHoursValueTv,
          percentageLayout, percentageTv, performanceTv, performanceValueTv, receiptPersonList,
          typeLayout);
    }
    // Example: if btn_cancel is found but btn_save is not, id holds btn_save's id, and the message
    // ends with a name of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
