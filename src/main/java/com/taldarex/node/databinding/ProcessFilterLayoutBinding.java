/*
 * Binds the 12 child views of process_filter_layout to public final fields under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind fetches each id in order, breaks out
 * on the first null and reports that id in a NullPointerException. Otherwise it calls the private
 * constructor, which only stores the views.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

/**
 * Built only through bind or inflate. getRoot returns the LinearLayout the fields were found
 * under.
 */
public final class ProcessFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnLocationLayout;

  @NonNull
  public final LinearLayout btnProcessLayout;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout btnStepLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView processNameTv;

  /**
   * Both lists are RecyclerViews. The binding sets no adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView stateList;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final RecyclerView typeList;

  private ProcessFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnLocationLayout,
      @NonNull LinearLayout btnProcessLayout, @NonNull TextView btnReset,
      @NonNull LinearLayout btnStepLayout, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull TextView processNameTv, @NonNull RecyclerView stateList, @NonNull TextView stepTv,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnLocationLayout = btnLocationLayout;
    this.btnProcessLayout = btnProcessLayout;
    this.btnReset = btnReset;
    this.btnStepLayout = btnStepLayout;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.processNameTv = processNameTv;
    this.stateList = stateList;
    this.stepTv = stepTv;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's root and not parent. parent
    // only supplies LayoutParams, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.process_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each one sets id first. A break therefore reports the first
    // absent view. For example, if the first four views are found and the fifth is not, the error
    // names R.id.btn_reset.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_location_layout;
      LinearLayout btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.btn_process_layout;
      LinearLayout btnProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessLayout == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_step_layout;
      LinearLayout btnStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnStepLayout == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.process_name_tv;
      TextView processNameTv = ViewBindings.findChildViewById(rootView, id);
      if (processNameTv == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only when all 12 views are non-null. rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ProcessFilterLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnLocationLayout, btnProcessLayout, btnReset, btnStepLayout, locationTv, nameTv,
          processNameTv, stateList, stepTv, typeList);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into
    // package:type/entry form for the message, and throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
