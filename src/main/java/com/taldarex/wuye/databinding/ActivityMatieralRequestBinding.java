/*
 * Binds the twenty child views of the activity_matieral_request layout, among them text views,
 * layouts, four image views, an EditText and a Button, to typed public fields. inflate builds the
 * view tree and hands its root to bind, and bind looks up each view in a fixed order. The
 * constructor runs only after every lookup has succeeded, so no field of a returned instance is
 * null. If any view is absent, no instance is made and the call fails with an exception that names
 * the first id not found in that order.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityMatieralRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout because it casts the supplied view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout buttonActionLayout;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final TextView departmentNameTv;

  @NonNull
  public final LinearLayout depositoryLayout;

  @NonNull
  public final TextView depositoryNameTv;

  @NonNull
  public final EditText etBz;

  /**
   * iv1 to iv4 are separate required views, each with its own id, so all four must exist in the
   * layout.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llWlxx;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final LinearLayout receivingMaterialsPersonLayout;

  @NonNull
  public final TextView receivingMaterialsPersonTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvWlxx;

  /**
   * Only bind calls this, passing views in the same order as the fields; each field is assigned
   * once and then stays fixed.
   */
  private ActivityMatieralRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu,
      @NonNull LinearLayout buttonActionLayout, @NonNull TextView companyNameTv,
      @NonNull LinearLayout departmentLayout, @NonNull TextView departmentNameTv,
      @NonNull LinearLayout depositoryLayout, @NonNull TextView depositoryNameTv,
      @NonNull EditText etBz, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull LinearLayout llWlxx, @NonNull CustomTitle mTitleLayout,
      @NonNull LinearLayout receivingMaterialsPersonLayout,
      @NonNull TextView receivingMaterialsPersonTv, @NonNull Button submitBtn,
      @NonNull TextView tvCount, @NonNull TextView tvWlxx) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.buttonActionLayout = buttonActionLayout;
    this.companyNameTv = companyNameTv;
    this.departmentLayout = departmentLayout;
    this.departmentNameTv = departmentNameTv;
    this.depositoryLayout = depositoryLayout;
    this.depositoryNameTv = depositoryNameTv;
    this.etBz = etBz;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llWlxx = llWlxx;
    this.mTitleLayout = mTitleLayout;
    this.receivingMaterialsPersonLayout = receivingMaterialsPersonLayout;
    this.receivingMaterialsPersonTv = receivingMaterialsPersonTv;
    this.submitBtn = submitBtn;
    this.tvCount = tvCount;
    this.tvWlxx = tvWlxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatieralRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatieralRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the tree on its own; when
    // attachToParent is true, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_matieral_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatieralRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Lookups run in field order, from btn_menu to tv_wlxx, and stop at the first failure. If both
    // et_bz and iv_1 are absent, only et_bz is reported.
    missingId: {
      // Each id is stored in id before its lookup, so the value left in id after a break belongs
      // to the view that failed.
      id = com.czt.saas.R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.button_action_layout;
      LinearLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.companyName_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.department_layout;
      LinearLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.department_name_tv;
      TextView departmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depository_layout;
      LinearLayout depositoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositoryLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depository_name_tv;
      TextView depositoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (depositoryNameTv == null) {
        break missingId;
      }

      // etBz must be found as an EditText. A null result from any lookup, this one included, ends
      // the block.
      id = com.czt.saas.R.id.et_bz;
      EditText etBz = ViewBindings.findChildViewById(rootView, id);
      if (etBz == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.ll_wlxx;
      LinearLayout llWlxx = ViewBindings.findChildViewById(rootView, id);
      if (llWlxx == null) {
        break missingId;
      }

      // mTitleLayout must be found as a CustomTitle. The same id name is read from another
      // package's R in each binding shown.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.receiving_materials_person_layout;
      LinearLayout receivingMaterialsPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingMaterialsPersonLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.receiving_materials_person_tv;
      TextView receivingMaterialsPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingMaterialsPersonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // tv_count is the only id in this method taken from this module's R; the other nineteen come
      // from another package's R.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_wlxx;
      TextView tvWlxx = ViewBindings.findChildViewById(rootView, id);
      if (tvWlxx == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return a view; the cast of rootView to LinearLayout
      // can still throw if the layout's top element is of another type.
      return new ActivityMatieralRequestBinding((LinearLayout) rootView, btnMenu,
          buttonActionLayout, companyNameTv, departmentLayout, departmentNameTv, depositoryLayout,
          depositoryNameTv, etBz, iv1, iv2, iv3, iv4, llWlxx, mTitleLayout,
          receivingMaterialsPersonLayout, receivingMaterialsPersonTv, submitBtn, tvCount, tvWlxx);
    }
    // getResourceName turns the numeric id left by the break into its package:id/name form. For
    // example, a missing submit_btn yields a message ending in its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
