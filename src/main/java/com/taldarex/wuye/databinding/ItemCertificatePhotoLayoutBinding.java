/*
 * Wraps the item_certificate_photo_layout card, whose root is a ShadowLayout rather than a
 * platform layout, and exposes its fifteen required children as final fields. Both inflate
 * overloads go through bind, which looks up each child by id in field order. The first absent
 * child aborts with its resource name in a NullPointerException, and only a complete set reaches
 * the private constructor. Three of the children are held as plain View, so those ids can belong
 * to any view class in the layout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemCertificatePhotoLayoutBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout to match getRoot and the cast in bind, so callers get that type back
   * without a cast of their own.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout annualReviewDateLayout;

  @NonNull
  public final TextView annualReviewDateTv;

  @NonNull
  public final TextView annualReviewTv;

  /**
   * Held as View, not a widget subclass, so bind accepts whatever class the layout uses for
   * bottom_line; the same goes for tagIcon and titleLine.
   */
  @NonNull
  public final View bottomLine;

  /**
   * btnCancel and btnEdit are TextViews despite the btn prefix, so btn_cancel and btn_edit in the
   * layout must be TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView issuAuthorityTv;

  @NonNull
  public final TextView issuDateTv;

  @NonNull
  public final TextView licenseNameTv;

  @NonNull
  public final TextView licenseTypeNameTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final View tagIcon;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView validityPeriodTv;

  private ItemCertificatePhotoLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout annualReviewDateLayout, @NonNull TextView annualReviewDateTv,
      @NonNull TextView annualReviewTv, @NonNull View bottomLine, @NonNull TextView btnCancel,
      @NonNull TextView btnEdit, @NonNull LinearLayout contentLayout,
      @NonNull TextView issuAuthorityTv, @NonNull TextView issuDateTv,
      @NonNull TextView licenseNameTv, @NonNull TextView licenseTypeNameTv,
      @NonNull TextView stateTv, @NonNull View tagIcon, @NonNull View titleLine,
      @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.annualReviewDateLayout = annualReviewDateLayout;
    this.annualReviewDateTv = annualReviewDateTv;
    this.annualReviewTv = annualReviewTv;
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.contentLayout = contentLayout;
    this.issuAuthorityTv = issuAuthorityTv;
    this.issuDateTv = issuDateTv;
    this.licenseNameTv = licenseNameTv;
    this.licenseTypeNameTv = licenseTypeNameTv;
    this.stateTv = stateTv;
    this.tagIcon = tagIcon;
    this.titleLine = titleLine;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_certificate_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatePhotoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fifteen lookups run in field order. If, say, btn_cancel and state_tv are both missing, the
    // first four succeed and the break happens with id set to R.id.btn_cancel, so state_tv is
    // never checked.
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

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      // This one id comes from another package's R class; every other lookup here uses this
      // module's R.
      id = com.czt.saas.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      View tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.validityPeriod_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // The cast to ShadowLayout happens only after every child is found. A root of another class
      // therefore fails here with a ClassCastException rather than with the missing-view message.
      return new ItemCertificatePhotoLayoutBinding((ShadowLayout) rootView, annualReviewDateLayout,
          annualReviewDateTv, annualReviewTv, bottomLine, btnCancel, btnEdit, contentLayout,
          issuAuthorityTv, issuDateTv, licenseNameTv, licenseTypeNameTv, stateTv, tagIcon, titleLine,
          validityPeriodTv);
    }
    // The resulting name has the package:type/entry form, which is what the message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
