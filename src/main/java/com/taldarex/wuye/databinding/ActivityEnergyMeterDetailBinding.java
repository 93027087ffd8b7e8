/*
 * Wraps the energy meter detail screen and exposes its child views as typed, non-null fields:
 * editable fields for the current balance, dosage and reading, text views for the previous values
 * and meter details, a signature image area and a list. inflate inflates the layout and passes the
 * root to bind. bind resolves each child by id in a fixed order and throws on the first missing
 * one. The root is stored twice, once as rootView for getRoot and once as the public
 * activityEnertgyMeterContent field, and both point at the same LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * An instance exists only if every child listed below was found, so code using it never needs null
 * checks on these fields.
 */
public final class ActivityEnergyMeterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly so callers can reach the root's LinearLayout
   * type through a named field.
   */
  @NonNull
  public final LinearLayout activityEnertgyMeterContent;

  /**
   * A FrameLayout here, unlike the LinearLayout field of the same name in the energy meter list
   * binding, so code shared between the two screens cannot treat the field as one type.
   */
  @NonNull
  public final FrameLayout bottomBtnLayout;

  @NonNull
  public final ImageView btnDeleteSignFile;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout btnSignPictureImg;

  /**
   * An EditText despite the Tv suffix, so the user can type the current balance; read its text
   * rather than setting it as a plain label.
   */
  @NonNull
  public final EditText curBalanceTv;

  /**
   * Also an EditText, holding the current dosage as user input.
   */
  @NonNull
  public final EditText curDosageTv;

  /**
   * An EditText for the current reading, next to the read-only previous reading in preReadNumTv.
   */
  @NonNull
  public final EditText currReadNumTv;

  /**
   * A plain TextView, so the current usage is displayed rather than entered.
   */
  @NonNull
  public final TextView currUseNumTv;

  /**
   * Both intelligentLayout and normalLayout are always present in the tree; they are separate
   * containers, and the binding itself does not choose which one is shown.
   */
  @NonNull
  public final LinearLayout intelligentLayout;

  /**
   * The list view from the shared id set; an adapter must be attached by the caller before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView meterCategoryTv;

  @NonNull
  public final TextView meterCategoryTypeTv;

  @NonNull
  public final TextView meterCodeTv;

  @NonNull
  public final TextView meterLocationTv;

  @NonNull
  public final TextView meterNameTv;

  @NonNull
  public final TextView meterReadDateTv;

  @NonNull
  public final TextView meterTypeTv;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView preBalanceTv;

  @NonNull
  public final TextView preDosageTv;

  @NonNull
  public final TextView preReadNumTv;

  /**
   * The image view for the signature picture; btnSignPictureImg is the FrameLayout around it and
   * btnDeleteSignFile is a separate image view.
   */
  @NonNull
  public final ImageView signPictureImg;

  @NonNull
  public final TextView useDosageTv;

  /**
   * Private and reached only from bind, which passes the root twice: as rootView and as
   * activityEnertgyMeterContent.
   */
  private ActivityEnergyMeterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEnertgyMeterContent, @NonNull FrameLayout bottomBtnLayout,
      @NonNull ImageView btnDeleteSignFile, @NonNull TextView btnSave,
      @NonNull FrameLayout btnSignPictureImg, @NonNull EditText curBalanceTv,
      @NonNull EditText curDosageTv, @NonNull EditText currReadNumTv, @NonNull TextView currUseNumTv,
      @NonNull LinearLayout intelligentLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView meterCategoryTv,
      @NonNull TextView meterCategoryTypeTv, @NonNull TextView meterCodeTv,
      @NonNull TextView meterLocationTv, @NonNull TextView meterNameTv,
      @NonNull TextView meterReadDateTv, @NonNull TextView meterTypeTv,
      @NonNull LinearLayout normalLayout, @NonNull TextView preBalanceTv,
      @NonNull TextView preDosageTv, @NonNull TextView preReadNumTv,
      @NonNull ImageView signPictureImg, @NonNull TextView useDosageTv) {
    this.rootView = rootView;
    this.activityEnertgyMeterContent = activityEnertgyMeterContent;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnDeleteSignFile = btnDeleteSignFile;
    this.btnSave = btnSave;
    this.btnSignPictureImg = btnSignPictureImg;
    this.curBalanceTv = curBalanceTv;
    this.curDosageTv = curDosageTv;
    this.currReadNumTv = currReadNumTv;
    this.currUseNumTv = currUseNumTv;
    this.intelligentLayout = intelligentLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.meterCategoryTv = meterCategoryTv;
    this.meterCategoryTypeTv = meterCategoryTypeTv;
    this.meterCodeTv = meterCodeTv;
    this.meterLocationTv = meterLocationTv;
    this.meterNameTv = meterNameTv;
    this.meterReadDateTv = meterReadDateTv;
    this.meterTypeTv = meterTypeTv;
    this.normalLayout = normalLayout;
    this.preBalanceTv = preBalanceTv;
    this.preDosageTv = preDosageTv;
    this.preReadNumTv = preReadNumTv;
    this.signPictureImg = signPictureImg;
    this.useDosageTv = useDosageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as activityEnertgyMeterContent.
    return rootView;
  }

  @NonNull
  public static ActivityEnergyMeterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyMeterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that attaching happens exactly once, through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_energy_meter_detail, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyMeterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      LinearLayout activityEnertgyMeterContent = (LinearLayout) rootView;

      // This id, like several below, comes from a second R class, while the others use this
      // module's R; swapping them would find nothing or a different view.
      id = com.czt.saas.R.id.bottom_btn_layout;
      FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete_sign_file;
      ImageView btnDeleteSignFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSignFile == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sign_picture_img;
      FrameLayout btnSignPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSignPictureImg == null) {
        break missingId;
      }

      // Ids here mix camel case and underscores, so the lookup must use the exact id spelled in
      // the layout.
      id = R.id.curBalance_tv;
      EditText curBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (curBalanceTv == null) {
        break missingId;
      }

      id = R.id.curDosage_tv;
      EditText curDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (curDosageTv == null) {
        break missingId;
      }

      id = R.id.curr_read_num_tv;
      EditText currReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (currReadNumTv == null) {
        break missingId;
      }

      id = R.id.curr_use_num_tv;
      TextView currUseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (currUseNumTv == null) {
        break missingId;
      }

      id = R.id.intelligent_layout;
      LinearLayout intelligentLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelligentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.meter_category_tv;
      TextView meterCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (meterCategoryTv == null) {
        break missingId;
      }

      id = R.id.meter_category_type_tv;
      TextView meterCategoryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (meterCategoryTypeTv == null) {
        break missingId;
      }

      id = R.id.meter_code_tv;
      TextView meterCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (meterCodeTv == null) {
        break missingId;
      }

      id = R.id.meter_location_tv;
      TextView meterLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (meterLocationTv == null) {
        break missingId;
      }

      id = R.id.meter_name_tv;
      TextView meterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meterNameTv == null) {
        break missingId;
      }

      id = R.id.meter_read_date_tv;
      TextView meterReadDateTv = ViewBindings.findChildViewById(rootView, id);
      if (meterReadDateTv == null) {
        break missingId;
      }

      id = R.id.meter_type_tv;
      TextView meterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (meterTypeTv == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.preBalance_tv;
      TextView preBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (preBalanceTv == null) {
        break missingId;
      }

      id = R.id.preDosage_tv;
      TextView preDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (preDosageTv == null) {
        break missingId;
      }

      id = R.id.pre_read_num_tv;
      TextView preReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (preReadNumTv == null) {
        break missingId;
      }

      id = R.id.sign_picture_img;
      ImageView signPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (signPictureImg == null) {
        break missingId;
      }

      id = R.id.use_dosage_tv;
      TextView useDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (useDosageTv == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which keeps the non-null contract of
      // the fields.
      return new ActivityEnergyMeterDetailBinding((LinearLayout) rootView,
          activityEnertgyMeterContent, bottomBtnLayout, btnDeleteSignFile, btnSave,
          btnSignPictureImg, curBalanceTv, curDosageTv, currReadNumTv, currUseNumTv,
          intelligentLayout, mRecyclerView, mTitleLayout, meterCategoryTv, meterCategoryTypeTv,
          meterCodeTv, meterLocationTv, meterNameTv, meterReadDateTv, meterTypeTv, normalLayout,
          preBalanceTv, preDosageTv, preReadNumTv, signPictureImg, useDosageTv);
    }
    // id holds the id that failed, because each step assigns id before looking it up. If btn_save
    // is absent, the error names btn_save and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
