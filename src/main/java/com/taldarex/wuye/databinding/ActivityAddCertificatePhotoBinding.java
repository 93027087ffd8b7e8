/*
 * Binds a LinearLayout-rooted form layout to 27 typed child views: date rows with their text
 * fields, two yes/no radio groups, editable text fields, a RecyclerView, a title and a confirm
 * button. inflate inflates the tree without attaching, adds it to a parent on request, and passes
 * the root to bind. bind resolves each id in the same sequence as the constructor parameters,
 * stopping at the first absent view and throwing with that view's resource name; the holder is
 * created only when all 27 lookups succeed. Every field is final, so the references fixed at bind
 * time stay for the binding's lifetime.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityAddCertificatePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annualReviewDateLayout;

  @NonNull
  public final TextView annualReviewDateTv;

  /**
   * Exposed together with annualReviewNo and annualReviewYes, each of which is looked up by its
   * own id rather than read from this group.
   */
  @NonNull
  public final RadioGroup annualReviewLayout;

  @NonNull
  public final RadioButton annualReviewNo;

  @NonNull
  public final RadioButton annualReviewYes;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Looked up independently of isPermanentNo and isPermanentYes; bind does not check how the
   * buttons relate to this group.
   */
  @NonNull
  public final RadioGroup isPermanentLayout;

  @NonNull
  public final RadioButton isPermanentNo;

  @NonNull
  public final RadioButton isPermanentYes;

  /**
   * The view at issuAuthority_tv must be an EditText: the generic lookup result is assigned to
   * this type, and a mismatch throws ClassCastException; the same holds for licenseCodeTv,
   * licenseNameTv, remarkTv and storageLocationTv.
   */
  @NonNull
  public final EditText issuAuthorityTv;

  @NonNull
  public final LinearLayout issuDateLayout;

  @NonNull
  public final TextView issuDateTv;

  @NonNull
  public final EditText licenseCodeTv;

  @NonNull
  public final EditText licenseNameTv;

  @NonNull
  public final LinearLayout licenseTypeNameLayout;

  @NonNull
  public final TextView licenseTypeNameTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final LinearLayout responsibleLayout;

  @NonNull
  public final TextView responsibleTv;

  @NonNull
  public final EditText storageLocationTv;

  @NonNull
  public final LinearLayout validityPeriodLayout;

  @NonNull
  public final TextView validityPeriodTv;

  /**
   * Private: instances come only from bind, which passes every argument as a non-null view found
   * under the same root.
   */
  private ActivityAddCertificatePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annualReviewDateLayout, @NonNull TextView annualReviewDateTv,
      @NonNull RadioGroup annualReviewLayout, @NonNull RadioButton annualReviewNo,
      @NonNull RadioButton annualReviewYes, @NonNull LinearLayout bottomBtnLayout,
      @NonNull TextView btnConfirm, @NonNull RadioGroup isPermanentLayout,
      @NonNull RadioButton isPermanentNo, @NonNull RadioButton isPermanentYes,
      @NonNull EditText issuAuthorityTv, @NonNull LinearLayout issuDateLayout,
      @NonNull TextView issuDateTv, @NonNull EditText licenseCodeTv, @NonNull EditText licenseNameTv,
      @NonNull LinearLayout licenseTypeNameLayout, @NonNull TextView licenseTypeNameTv,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView projectNameTv,
      @NonNull EditText remarkTv, @NonNull LinearLayout responsibleLayout,
      @NonNull TextView responsibleTv, @NonNull EditText storageLocationTv,
      @NonNull LinearLayout validityPeriodLayout, @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.annualReviewDateLayout = annualReviewDateLayout;
    this.annualReviewDateTv = annualReviewDateTv;
    this.annualReviewLayout = annualReviewLayout;
    this.annualReviewNo = annualReviewNo;
    this.annualReviewYes = annualReviewYes;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnConfirm = btnConfirm;
    this.isPermanentLayout = isPermanentLayout;
    this.isPermanentNo = isPermanentNo;
    this.isPermanentYes = isPermanentYes;
    this.issuAuthorityTv = issuAuthorityTv;
    this.issuDateLayout = issuDateLayout;
    this.issuDateTv = issuDateTv;
    this.licenseCodeTv = licenseCodeTv;
    this.licenseNameTv = licenseNameTv;
    this.licenseTypeNameLayout = licenseTypeNameLayout;
    this.licenseTypeNameTv = licenseTypeNameTv;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.projectNameTv = projectNameTv;
    this.remarkTv = remarkTv;
    this.responsibleLayout = responsibleLayout;
    this.responsibleTv = responsibleTv;
    this.storageLocationTv = storageLocationTv;
    this.validityPeriodLayout = validityPeriodLayout;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so adding it to a parent after a
    // detached inflate attaches the whole form.
    return rootView;
  }

  @NonNull
  public static ActivityAddCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's own layout attributes are not turned into
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; returning the parent instead
    // would make bind cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_certificate_photo, parent, false);
    // Only with attachToParent is parent used, after inflation, so a null parent is fine for the
    // detached path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertificatePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id holding that view's id.
    // For example, if only validityPeriod_tv is absent, 26 lookups succeed, the 27th breaks, and
    // the message names validityPeriod_tv.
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

      id = R.id.annualReview_layout;
      RadioGroup annualReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewLayout == null) {
        break missingId;
      }

      id = R.id.annualReview_no;
      RadioButton annualReviewNo = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewNo == null) {
        break missingId;
      }

      id = R.id.annualReview_yes;
      RadioButton annualReviewYes = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewYes == null) {
        break missingId;
      }

      // The bottom button row, confirm button, RecyclerView and title use com.czt.saas ids; the
      // remaining 23 views use com.taldarex.wuye ids, and each must match the id in the inflated
      // layout.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Both radio buttons are checked separately from their group, so a layout that kept the
      // group but lost either button still fails at that button's id.
      id = R.id.isPermanent_layout;
      RadioGroup isPermanentLayout = ViewBindings.findChildViewById(rootView, id);
      if (isPermanentLayout == null) {
        break missingId;
      }

      id = R.id.isPermanent_no;
      RadioButton isPermanentNo = ViewBindings.findChildViewById(rootView, id);
      if (isPermanentNo == null) {
        break missingId;
      }

      id = R.id.isPermanent_yes;
      RadioButton isPermanentYes = ViewBindings.findChildViewById(rootView, id);
      if (isPermanentYes == null) {
        break missingId;
      }

      id = R.id.issuAuthority_tv;
      EditText issuAuthorityTv = ViewBindings.findChildViewById(rootView, id);
      if (issuAuthorityTv == null) {
        break missingId;
      }

      id = R.id.issuDate_layout;
      LinearLayout issuDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuDateLayout == null) {
        break missingId;
      }

      id = R.id.issuDate_tv;
      TextView issuDateTv = ViewBindings.findChildViewById(rootView, id);
      if (issuDateTv == null) {
        break missingId;
      }

      id = R.id.licenseCode_tv;
      EditText licenseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseCodeTv == null) {
        break missingId;
      }

      id = R.id.licenseName_tv;
      EditText licenseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseNameTv == null) {
        break missingId;
      }

      id = R.id.licenseTypeName_layout;
      LinearLayout licenseTypeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeNameLayout == null) {
        break missingId;
      }

      id = R.id.licenseTypeName_tv;
      TextView licenseTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeNameTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // projectName_tv is a plain TextView, unlike remark_tv and storageLocation_tv after it, so
      // only those two of the three need to be EditText in the layout.
      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      EditText remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      LinearLayout responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }

      id = R.id.responsible_tv;
      TextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.storageLocation_tv;
      EditText storageLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (storageLocationTv == null) {
        break missingId;
      }

      id = R.id.validityPeriod_layout;
      LinearLayout validityPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodLayout == null) {
        break missingId;
      }

      id = R.id.validityPeriod_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Constructed only after all 27 children are non-null; the root is cast to LinearLayout
      // here, so a different root type fails now, after the lookups, with ClassCastException.
      return new ActivityAddCertificatePhotoBinding((LinearLayout) rootView, annualReviewDateLayout,
          annualReviewDateTv, annualReviewLayout, annualReviewNo, annualReviewYes, bottomBtnLayout,
          btnConfirm, isPermanentLayout, isPermanentNo, isPermanentYes, issuAuthorityTv,
          issuDateLayout, issuDateTv, licenseCodeTv, licenseNameTv, licenseTypeNameLayout,
          licenseTypeNameTv, linearLayout, mRecyclerView, mTitleLayout, projectNameTv, remarkTv,
          responsibleLayout, responsibleTv, storageLocationTv, validityPeriodLayout,
          validityPeriodTv);
    }
    // Reached only via a break; getResourceName converts the failing numeric id to a
    // package:type/name string and will itself throw if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
