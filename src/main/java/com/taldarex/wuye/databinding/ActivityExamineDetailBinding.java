/*
 * Inflates the examine-detail screen layout, or binds to one already inflated, and exposes its 28
 * child views as typed final fields. These include a header with back button and two right-hand
 * titles, a set of text fields, a list, a radio group with two options, and a bottom row of
 * text-view actions. inflate builds the tree and passes its root to bind. bind resolves each field
 * by id in declaration order and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout for
 * the final cast in bind to succeed.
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
import com.taldarex.wuye.R;

public final class ActivityExamineDetailBinding implements ViewBinding {

  /**
   * The root handed to bind and returned by getRoot. It is not looked up by id, because
   * ViewBindings.findChildViewById searches only the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up under a second R class's id. The nine normal_inspection_detail text views
   * are separate fields, so a caller reaches them directly rather than through this layout.
   */
  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout examineFrequencyLayout;

  @NonNull
  public final TextView examineFrequencyTv;

  @NonNull
  public final TextView examineNameTv;

  @NonNull
  public final LinearLayout llExecutorLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView matterNameTv;

  /**
   * The nine text views from here through normalInspectionDetailUpload are each required. A layout
   * variant lacking any one of them makes bind throw, even if the screen never shows it.
   */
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

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView payPlanNameTv;

  /**
   * This button and rbUnFinishInspection are found by their own ids, independently of
   * rgChoicePoint. Which one is checked has to be read from the buttons or the group at run time.
   */
  @NonNull
  public final RadioButton rbNotInspectionError;

  @NonNull
  public final RadioButton rbUnFinishInspection;

  @NonNull
  public final RadioGroup rgChoicePoint;

  /**
   * The header has two right-hand text views. Both are required by bind, so the layout must
   * declare right_title_tv and right_title_tv2 even when only one is used.
   */
  @NonNull
  public final TextView rightTitleTv;

  @NonNull
  public final TextView rightTitleTv2;

  /**
   * A ShadowLayout from an outside library. bind only checks that a view with this id exists; the
   * declared type is enforced by the generic return of findChildViewById at assignment.
   */
  @NonNull
  public final ShadowLayout shadeLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all 29 references non-null. The argument order
   * matches the field order, and the call at the end of bind must keep that order.
   */
  private ActivityExamineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull ImageView btnBack,
      @NonNull TextView contractNameTv, @NonNull TextView dateTv,
      @NonNull LinearLayout examineFrequencyLayout, @NonNull TextView examineFrequencyTv,
      @NonNull TextView examineNameTv, @NonNull LinearLayout llExecutorLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView matterNameTv,
      @NonNull TextView normalInspectionDetailAgree, @NonNull TextView normalInspectionDetailCancel,
      @NonNull TextView normalInspectionDetailEdit,
      @NonNull TextView normalInspectionDetailMissedEnd,
      @NonNull TextView normalInspectionDetailOrderDealWith,
      @NonNull TextView normalInspectionDetailOrderReceive,
      @NonNull TextView normalInspectionDetailOrderRefused,
      @NonNull TextView normalInspectionDetailOrderStart,
      @NonNull TextView normalInspectionDetailUpload, @NonNull TextView orgNameTv,
      @NonNull TextView payPlanNameTv, @NonNull RadioButton rbNotInspectionError,
      @NonNull RadioButton rbUnFinishInspection, @NonNull RadioGroup rgChoicePoint,
      @NonNull TextView rightTitleTv, @NonNull TextView rightTitleTv2,
      @NonNull ShadowLayout shadeLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnBack = btnBack;
    this.contractNameTv = contractNameTv;
    this.dateTv = dateTv;
    this.examineFrequencyLayout = examineFrequencyLayout;
    this.examineFrequencyTv = examineFrequencyTv;
    this.examineNameTv = examineNameTv;
    this.llExecutorLayout = llExecutorLayout;
    this.mRecyclerView = mRecyclerView;
    this.matterNameTv = matterNameTv;
    this.normalInspectionDetailAgree = normalInspectionDetailAgree;
    this.normalInspectionDetailCancel = normalInspectionDetailCancel;
    this.normalInspectionDetailEdit = normalInspectionDetailEdit;
    this.normalInspectionDetailMissedEnd = normalInspectionDetailMissedEnd;
    this.normalInspectionDetailOrderDealWith = normalInspectionDetailOrderDealWith;
    this.normalInspectionDetailOrderReceive = normalInspectionDetailOrderReceive;
    this.normalInspectionDetailOrderRefused = normalInspectionDetailOrderRefused;
    this.normalInspectionDetailOrderStart = normalInspectionDetailOrderStart;
    this.normalInspectionDetailUpload = normalInspectionDetailUpload;
    this.orgNameTv = orgNameTv;
    this.payPlanNameTv = payPlanNameTv;
    this.rbNotInspectionError = rbNotInspectionError;
    this.rbUnFinishInspection = rbUnFinishInspection;
    this.rgChoicePoint = rgChoicePoint;
    this.rightTitleTv = rightTitleTv;
    this.rightTitleTv2 = rightTitleTv2;
    this.shadeLayout = shadeLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params.
    // The optional addView then attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.activity_examine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // Any null lookup breaks to the code after this block, which skips the constructor call.
    // Example: if contractName_tv is present but date_tv is not, the break happens with id equal
    // to R.id.date_tv, and examine_frequency_layout and later ids are never searched.
    missingId: {
      // Ids in this method come from two R classes: bottom_btn_layout, btn_back, mRecyclerView and
      // title_tv use the second one, and the rest use this module's R. A rename in either resource
      // set must match the class used here.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // From here on, ids follow the order of the field declarations, so the reported missing view
      // is always the earliest absent one in that order.
      id = R.id.contractName_tv;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The frequency container and its text view are separate lookups. Both must exist, even if
      // the text view sits inside the container.
      id = R.id.examine_frequency_layout;
      LinearLayout examineFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.examineFrequency_tv;
      TextView examineFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (examineFrequencyTv == null) {
        break missingId;
      }

      id = R.id.examineName_tv;
      TextView examineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNameTv == null) {
        break missingId;
      }

      id = R.id.ll_executor_layout;
      LinearLayout llExecutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExecutorLayout == null) {
        break missingId;
      }

      // The list id comes from the second R class. The adapter and layout manager are not set here
      // and must be attached by the caller before the list shows anything.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.matterName_tv;
      TextView matterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNameTv == null) {
        break missingId;
      }

      // The action text views from here to normal_inspection_detail_upload are looked up one by
      // one. Adding or removing one needs a field, a constructor parameter, an assignment and a
      // lookup kept in step.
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

      id = R.id.orgName_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.payPlanName_tv;
      TextView payPlanNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payPlanNameTv == null) {
        break missingId;
      }

      // The two radio buttons are looked up before the group that contains them. The order only
      // affects which id is reported when several are missing.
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

      id = R.id.rg_choice_point;
      RadioGroup rgChoicePoint = ViewBindings.findChildViewById(rootView, id);
      if (rgChoicePoint == null) {
        break missingId;
      }

      id = R.id.right_title_tv;
      TextView rightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv == null) {
        break missingId;
      }

      id = R.id.right_title_tv2;
      TextView rightTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv2 == null) {
        break missingId;
      }

      // shadeLayout uses this module's R, while title_tv after it switches back to the second R
      // class.
      id = R.id.shadeLayout;
      ShadowLayout shadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with a ClassCastException, after all lookups have passed.
      return new ActivityExamineDetailBinding((LinearLayout) rootView, bottomBtnLayout, btnBack,
          contractNameTv, dateTv, examineFrequencyLayout, examineFrequencyTv, examineNameTv,
          llExecutorLayout, mRecyclerView, matterNameTv, normalInspectionDetailAgree,
          normalInspectionDetailCancel, normalInspectionDetailEdit,
          normalInspectionDetailMissedEnd, normalInspectionDetailOrderDealWith,
          normalInspectionDetailOrderReceive, normalInspectionDetailOrderRefused,
          normalInspectionDetailOrderStart, normalInspectionDetailUpload, orgNameTv,
          payPlanNameTv, rbNotInspectionError, rbUnFinishInspection, rgChoicePoint, rightTitleTv,
          rightTitleTv2, shadeLayout, titleTv);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
