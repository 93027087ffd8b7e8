/*
 * Holds typed references to the views of the house-owner detail layout: a LinearLayout root with a
 * record button, a CustomTitle header and six text views. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or by calling bind on a root they already
 * have. bind finds every required child by id. It then either builds the object or throws
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance always refers to a single inflated tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityHouseOwnerDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the inflated root to LinearLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView natureTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView typeTv;

  private ActivityHouseOwnerDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecord,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView nameTv, @NonNull TextView natureTv,
      @NonNull TextView phoneNumTv, @NonNull TextView positionTv, @NonNull TextView sexTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.mTitleLayout = mTitleLayout;
    this.nameTv = nameTv;
    this.natureTv = natureTv;
    this.phoneNumTv = phoneNumTv;
    this.positionTv = positionTv;
    this.sexTv = sexTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseOwnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseOwnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs. Attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_house_owner_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseOwnerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding that
    // lookup's id. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are missing only the first is
      // reported. For example, with both nature_tv and sex_tv absent, the message names nature_tv.
      id = R.id.nature_tv;
      TextView natureTv = ViewBindings.findChildViewById(rootView, id);
      if (natureTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ActivityHouseOwnerDetailBinding((LinearLayout) rootView, btnRecord, mTitleLayout,
          nameTv, natureTv, phoneNumTv, positionTv, sexTv, typeTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
