/*
 * Ties the views of the activity_valet_record_order layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a root they already hold. bind looks up the five child views
 * in field order and then fills the final fields through the private constructor. An instance
 * exists only when all five views were found, so each public field stays non-null for the life of
 * the instance.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityValetRecordOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnHouse;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final TextView houseTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText nameOrPhoneNumTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityValetRecordOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnHouse, @NonNull Button btnQuery, @NonNull TextView houseTv,
      @NonNull CustomTitle mTitleLayout, @NonNull EditText nameOrPhoneNumTv) {
    this.rootView = rootView;
    this.btnHouse = btnHouse;
    this.btnQuery = btnQuery;
    this.houseTv = houseTv;
    this.mTitleLayout = mTitleLayout;
    this.nameOrPhoneNumTv = nameOrPhoneNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValetRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValetRecordOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching
    // stays false here and is done by hand below, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_valet_record_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValetRecordOrderBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so after a break id still holds the first ID not
    // found. For example, if btn_house is present but btn_query is absent, the second step breaks
    // and the message names btn_query.
    int id;
    missingId: {
      id = R.id.btn_house;
      RelativeLayout btnHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnHouse == null) {
        break missingId;
      }

      // This ID, and the next two, come from a second R class named by its full package rather
      // than the imported one.
      id = com.czt.saas.R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_tv;
      TextView houseTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.nameOrPhoneNum_tv;
      EditText nameOrPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOrPhoneNumTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityValetRecordOrderBinding((LinearLayout) rootView, btnHouse, btnQuery,
          houseTv, mTitleLayout, nameOrPhoneNumTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
