/*
 * Holds typed references to the views of the normal inspection detail layout, so callers can use
 * them without their own findViewById calls. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up seventeen descendant views in
 * a fixed order, casts the root to LinearLayout and passes everything to the private constructor,
 * so every instance has all of its fields filled. If any lookup fails, no binding is built and a
 * NullPointerException names the missing resource.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityNormalInspectionDeatilBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. It stays private and is returned through getRoot,
   * while the public fields below are all views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is final and set once in bind, so if the view is later replaced in the hierarchy,
   * the field still points at the old one.
   */
  @NonNull
  public final ImageView beOverdueIcon;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView normalInspectionDetailAgree;

  @NonNull
  public final TextView normalInspectionDetailCancel;

  @NonNull
  public final TextView normalInspectionDetailEdit;

  @NonNull
  public final TextView normalInspectionDetailMissedEnd;

  @NonNull
  public final TextView normalInspectionDetailOrderDealWith;

  @NonNull
  public final TextView normalInspectionDetailOrderReceive;

  @NonNull
  public final TextView normalInspectionDetailOrderRefused;

  @NonNull
  public final TextView normalInspectionDetailOrderStart;

  @NonNull
  public final TextView normalInspectionDetailUpload;

  /**
   * bind finds this button, rbUnFinishInspection and rgChoicePoint separately under the root, and
   * nothing here checks that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbNotInspectionError;

  @NonNull
  public final RadioButton rbUnFinishInspection;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller attaches
   * both.
   */
  @NonNull
  public final RecyclerView recyclerViewLlNormalInspectionDetail;

  @NonNull
  public final RadioGroup rgChoicePoint;

  @NonNull
  public final ShadowLayout shadeLayout;

  private ActivityNormalInspectionDeatilBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beOverdueIcon, @NonNull LinearLayout bottomBtnLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView normalInspectionDetailAgree,
      @NonNull TextView normalInspectionDetailCancel, @NonNull TextView normalInspectionDetailEdit,
      @NonNull TextView normalInspectionDetailMissedEnd,
      @NonNull TextView normalInspectionDetailOrderDealWith,
      @NonNull TextView normalInspectionDetailOrderReceive,
      @NonNull TextView normalInspectionDetailOrderRefused,
      @NonNull TextView normalInspectionDetailOrderStart,
      @NonNull TextView normalInspectionDetailUpload, @NonNull RadioButton rbNotInspectionError,
      @NonNull RadioButton rbUnFinishInspection,
      @NonNull RecyclerView recyclerViewLlNormalInspectionDetail, @NonNull RadioGroup rgChoicePoint,
      @NonNull ShadowLayout shadeLayout) {
    this.rootView = rootView;
    this.beOverdueIcon = beOverdueIcon;
    this.bottomBtnLayout = bottomBtnLayout;
    this.mTitleLayout = mTitleLayout;
    this.normalInspectionDetailAgree = normalInspectionDetailAgree;
    this.normalInspectionDetailCancel = normalInspectionDetailCancel;
    this.normalInspectionDetailEdit = normalInspectionDetailEdit;
    this.normalInspectionDetailMissedEnd = normalInspectionDetailMissedEnd;
    this.normalInspectionDetailOrderDealWith = normalInspectionDetailOrderDealWith;
    this.normalInspectionDetailOrderReceive = normalInspectionDetailOrderReceive;
    this.normalInspectionDetailOrderRefused = normalInspectionDetailOrderRefused;
    this.normalInspectionDetailOrderStart = normalInspectionDetailOrderStart;
    this.normalInspectionDetailUpload = normalInspectionDetailUpload;
    this.rbNotInspectionError = rbNotInspectionError;
    this.rbUnFinishInspection = rbUnFinishInspection;
    this.recyclerViewLlNormalInspectionDetail = recyclerViewLlNormalInspectionDetail;
    this.rgChoicePoint = rgChoicePoint;
    this.shadeLayout = shadeLayout;
  }

  /**
   * Returns the same LinearLayout that was given to bind. Its return type is narrower than the
   * View in the ViewBinding contract, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * produce no LayoutParams until the root is added to a container.
   */
  @NonNull
  public static ActivityNormalInspectionDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityNormalInspectionDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent. The parent, when given, still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_normal_inspection_deatil, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing, the exception is thrown
      // after the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout. The cast happens only in the return
   * statement, so a wrong root type surfaces as a ClassCastException, and only after all seventeen
   * lookups have passed.
   */
  @NonNull
  public static ActivityNormalInspectionDeatilBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it, so reaching the
    // return means every view was found.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if rb_not_inspection_error is absent, twelve lookups pass first and the message
      // names that resource. Lookups follow alphabetical field order, so when several views are
      // missing, the first one in that order is reported.
      id = R.id.be_overdue_icon;
      // findChildViewById searches only beneath rootView, so a matching id on the root itself is
      // not found.
      ImageView beOverdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (beOverdueIcon == null) {
        break missingId;
      }

      // This id and a few others come from com.czt.saas.R rather than com.taldarex.wuye.R; changing
      // the package breaks the lookup.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_agree;
      TextView normalInspectionDetailAgree = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailAgree == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_cancel;
      TextView normalInspectionDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailCancel == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_edit;
      TextView normalInspectionDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailEdit == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_missed_end;
      TextView normalInspectionDetailMissedEnd = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailMissedEnd == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_order_deal_with;
      TextView normalInspectionDetailOrderDealWith = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailOrderDealWith == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_order_receive;
      TextView normalInspectionDetailOrderReceive = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailOrderReceive == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_order_refused;
      TextView normalInspectionDetailOrderRefused = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailOrderRefused == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_order_start;
      TextView normalInspectionDetailOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailOrderStart == null) {
        break missingId;
      }

      id = R.id.normal_inspection_detail_upload;
      TextView normalInspectionDetailUpload = ViewBindings.findChildViewById(rootView, id);
      if (normalInspectionDetailUpload == null) {
        break missingId;
      }

      id = R.id.rb_not_inspection_error;
      RadioButton rbNotInspectionError = ViewBindings.findChildViewById(rootView, id);
      if (rbNotInspectionError == null) {
        break missingId;
      }

      id = R.id.rb_un_finish_inspection;
      RadioButton rbUnFinishInspection = ViewBindings.findChildViewById(rootView, id);
      if (rbUnFinishInspection == null) {
        break missingId;
      }

      id = R.id.recycler_view_ll_normal_inspection_detail;
      RecyclerView recyclerViewLlNormalInspectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLlNormalInspectionDetail == null) {
        break missingId;
      }

      id = R.id.rg_choice_point;
      RadioGroup rgChoicePoint = ViewBindings.findChildViewById(rootView, id);
      if (rgChoicePoint == null) {
        break missingId;
      }

      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      // The root is passed in as the private rootView and is the only view here that was not
      // looked up by id.
      return new ActivityNormalInspectionDeatilBinding((LinearLayout) rootView, beOverdueIcon,
          bottomBtnLayout, mTitleLayout, normalInspectionDetailAgree, normalInspectionDetailCancel,
          normalInspectionDetailEdit, normalInspectionDetailMissedEnd,
          normalInspectionDetailOrderDealWith, normalInspectionDetailOrderReceive,
          normalInspectionDetailOrderRefused, normalInspectionDetailOrderStart,
          normalInspectionDetailUpload, rbNotInspectionError, rbUnFinishInspection,
          recyclerViewLlNormalInspectionDetail, rgChoicePoint, shadeLayout);
    }
    // getResourceName turns the numeric id saved before the break into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so no caller ever receives
    // a partly bound layout. Code that wants to treat a missing view as non-fatal has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
