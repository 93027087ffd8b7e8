/*
 * Binds the activity_certificate_photo_detail layout to typed fields for its text views,
 * containers, buttons, title bar and two lists, so callers never look up views by id themselves.
 * Both inflate overloads call bind, and callers holding an inflated root may call bind directly.
 * bind checks the ids one by one in a fixed order and stops at the first one that is absent. In
 * that case it throws a NullPointerException naming that id, and no partial binding is ever
 * returned. The root is a LinearLayout, and getRoot returns exactly the view that bind received.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCertificatePhotoDetailBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives to that class before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The annual review date row has a container field next to its text field, so callers can act on
   * the whole row separately from the text inside it.
   */
  @NonNull
  public final LinearLayout annualReviewDateLayout;

  @NonNull
  public final TextView annualReviewDateTv;

  @NonNull
  public final TextView annualReviewTv;

  /**
   * bottomBtnLayout and the two buttons after it are separate fields; the binding records nothing
   * about which view contains which.
   */
  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView cancelDateTv;

  @NonNull
  public final TextView cancelExplainTv;

  /**
   * Like the annual review row, the cancellation details have a container field of their own
   * beside their text fields.
   */
  @NonNull
  public final LinearLayout cancelInfoLayout;

  @NonNull
  public final TextView cancelPersonTv;

  @NonNull
  public final TextView issuAuthorityTv;

  @NonNull
  public final TextView issuDateTv;

  @NonNull
  public final TextView licenseCodeTv;

  @NonNull
  public final TextView licenseNameTv;

  @NonNull
  public final TextView licenseTypeNameTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Both lists are bound as they are found, with no adapter or layout manager set here; a
   * RecyclerView shows no items until the caller attaches those.
   */
  @NonNull
  public final RecyclerView otherInfoList;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView responsibleTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView storageLocationTv;

  @NonNull
  public final TextView validityPeriodTv;

  private ActivityCertificatePhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annualReviewDateLayout, @NonNull TextView annualReviewDateTv,
      @NonNull TextView annualReviewTv, @NonNull LinearLayout bottomBtnLayout,
      @NonNull TextView btnCancel, @NonNull TextView btnEdit, @NonNull TextView cancelDateTv,
      @NonNull TextView cancelExplainTv, @NonNull LinearLayout cancelInfoLayout,
      @NonNull TextView cancelPersonTv, @NonNull TextView issuAuthorityTv,
      @NonNull TextView issuDateTv, @NonNull TextView licenseCodeTv,
      @NonNull TextView licenseNameTv, @NonNull TextView licenseTypeNameTv,
      @NonNull LinearLayout linearLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView otherInfoList, @NonNull RecyclerView photoRecyclerView,
      @NonNull TextView projectNameTv, @NonNull TextView remarkTv, @NonNull TextView responsibleTv,
      @NonNull TextView stateTv, @NonNull TextView storageLocationTv,
      @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.annualReviewDateLayout = annualReviewDateLayout;
    this.annualReviewDateTv = annualReviewDateTv;
    this.annualReviewTv = annualReviewTv;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.cancelDateTv = cancelDateTv;
    this.cancelExplainTv = cancelExplainTv;
    this.cancelInfoLayout = cancelInfoLayout;
    this.cancelPersonTv = cancelPersonTv;
    this.issuAuthorityTv = issuAuthorityTv;
    this.issuDateTv = issuDateTv;
    this.licenseCodeTv = licenseCodeTv;
    this.licenseNameTv = licenseNameTv;
    this.licenseTypeNameTv = licenseTypeNameTv;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.otherInfoList = otherInfoList;
    this.photoRecyclerView = photoRecyclerView;
    this.projectNameTv = projectNameTv;
    this.remarkTv = remarkTv;
    this.responsibleTv = responsibleTv;
    this.stateTv = stateTv;
    this.storageLocationTv = storageLocationTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given, so the inflater returns the layout
    // root that bind expects rather than parent. With attachToParent true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_certificate_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificatePhotoDetailBinding bind(@NonNull View rootView) {
    // Lookups run in the order of the fields and stop at the first null. id is updated before each
    // lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.annualReviewDate_layout;
      LinearLayout annualReviewDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewDateLayout == null) {
        break missingId;
      }

      id = R.id.annualReviewDate_tv;
      TextView annualReviewDateTv = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewDateTv == null) {
        break missingId;
      }

      id = R.id.annualReview_tv;
      TextView annualReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewTv == null) {
        break missingId;
      }

      // bottom_btn_layout and mTitle_layout are read from a different R class, while the other ids
      // use this module's R; the layout must give its views those exact int values.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cancelDate_tv;
      TextView cancelDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDateTv == null) {
        break missingId;
      }

      id = R.id.cancelExplain_tv;
      TextView cancelExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelExplainTv == null) {
        break missingId;
      }

      id = R.id.cancel_info_layout;
      LinearLayout cancelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfoLayout == null) {
        break missingId;
      }

      id = R.id.cancelPerson_tv;
      TextView cancelPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelPersonTv == null) {
        break missingId;
      }

      id = R.id.issuAuthority_tv;
      TextView issuAuthorityTv = ViewBindings.findChildViewById(rootView, id);
      if (issuAuthorityTv == null) {
        break missingId;
      }

      id = R.id.issuDate_tv;
      TextView issuDateTv = ViewBindings.findChildViewById(rootView, id);
      if (issuDateTv == null) {
        break missingId;
      }

      id = R.id.licenseCode_tv;
      TextView licenseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseCodeTv == null) {
        break missingId;
      }

      id = R.id.licenseName_tv;
      TextView licenseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseNameTv == null) {
        break missingId;
      }

      id = R.id.licenseTypeName_tv;
      TextView licenseTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeNameTv == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so this id
      // must belong to a child even though the root is also a LinearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.other_info_list;
      RecyclerView otherInfoList = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoList == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.responsible_tv;
      TextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.storageLocation_tv;
      TextView storageLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (storageLocationTv == null) {
        break missingId;
      }

      id = R.id.validityPeriod_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // for any root class other than LinearLayout.
      return new ActivityCertificatePhotoDetailBinding((LinearLayout) rootView,
          annualReviewDateLayout, annualReviewDateTv, annualReviewTv, bottomBtnLayout, btnCancel,
          btnEdit, cancelDateTv, cancelExplainTv, cancelInfoLayout, cancelPersonTv, issuAuthorityTv,
          issuDateTv, licenseCodeTv, licenseNameTv, licenseTypeNameTv, linearLayout, mTitleLayout,
          otherInfoList, photoRecyclerView, projectNameTv, remarkTv, responsibleTv, stateTv,
          storageLocationTv, validityPeriodTv);
    }
    // For example, if remark_tv and state_tv are both absent, the search stops at remark_tv and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
