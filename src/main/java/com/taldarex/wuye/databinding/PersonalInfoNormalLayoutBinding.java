/*
 * Binds the personal-info screen from personal_info_normal_layout, exposing text views for phone,
 * nickname, name and sex, the photo image and its frame, the RelativeLayout rows that hold them,
 * and llN9Config. The inflate overloads create the tree and pass its root to bind, which resolves
 * the twelve children one by one by id and stops at the first absent one with a
 * NullPointerException naming it. All fields are final and set once in the private constructor, so
 * instances come only from inflate or bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PersonalInfoNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final RelativeLayout layoutNikeName;

  @NonNull
  public final LinearLayout llN9Config;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final TextView personalInfoName;

  @NonNull
  public final RelativeLayout personalInfoNameLp;

  @NonNull
  public final TextView personalInfoPhone;

  @NonNull
  public final RelativeLayout personalInfoPhoneLp;

  @NonNull
  public final ImageView personalInfoPhoto;

  @NonNull
  public final FrameLayout personalInfoPhotoLayout;

  @NonNull
  public final TextView personalInfoSex;

  @NonNull
  public final RelativeLayout personalInfoSexLp;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap, such as the two phone TextViews, would still compile.
   */
  private PersonalInfoNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountPhone, @NonNull RelativeLayout layoutNikeName,
      @NonNull LinearLayout llN9Config, @NonNull TextView nikeName,
      @NonNull TextView personalInfoName, @NonNull RelativeLayout personalInfoNameLp,
      @NonNull TextView personalInfoPhone, @NonNull RelativeLayout personalInfoPhoneLp,
      @NonNull ImageView personalInfoPhoto, @NonNull FrameLayout personalInfoPhotoLayout,
      @NonNull TextView personalInfoSex, @NonNull RelativeLayout personalInfoSexLp) {
    this.rootView = rootView;
    this.accountPhone = accountPhone;
    this.layoutNikeName = layoutNikeName;
    this.llN9Config = llN9Config;
    this.nikeName = nikeName;
    this.personalInfoName = personalInfoName;
    this.personalInfoNameLp = personalInfoNameLp;
    this.personalInfoPhone = personalInfoPhone;
    this.personalInfoPhoneLp = personalInfoPhoneLp;
    this.personalInfoPhoto = personalInfoPhoto;
    this.personalInfoPhotoLayout = personalInfoPhotoLayout;
    this.personalInfoSex = personalInfoSex;
    this.personalInfoSexLp = personalInfoSexLp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's XML
   * layout_width and layout_height are dropped until a caller adds it with params of its own.
   */
  @NonNull
  public static PersonalInfoNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; attachment, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_info_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoNormalLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both account_phone and nike_name absent the error
      // names account_phone.
      id = R.id.account_phone;
      TextView accountPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.layout_nike_name;
      RelativeLayout layoutNikeName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNikeName == null) {
        break missingId;
      }

      id = R.id.llN9Config;
      LinearLayout llN9Config = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llN9Config == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.personal_info_name;
      TextView personalInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoName == null) {
        break missingId;
      }

      id = R.id.personal_info_name_lp;
      RelativeLayout personalInfoNameLp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNameLp == null) {
        break missingId;
      }

      id = R.id.personal_info_phone;
      TextView personalInfoPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPhone == null) {
        break missingId;
      }

      id = R.id.personal_info_phone_lp;
      RelativeLayout personalInfoPhoneLp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPhoneLp == null) {
        break missingId;
      }

      id = R.id.personal_info_photo;
      // The photo and its frame are looked up separately, so the lookup does not require the
      // ImageView to sit inside personalInfoPhotoLayout.
      ImageView personalInfoPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPhoto == null) {
        break missingId;
      }

      id = R.id.personal_info_photo_layout;
      FrameLayout personalInfoPhotoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPhotoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_sex;
      TextView personalInfoSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSex == null) {
        break missingId;
      }

      id = R.id.personal_info_sex_lp;
      RelativeLayout personalInfoSexLp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSexLp == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      return new PersonalInfoNormalLayoutBinding((LinearLayout) rootView, accountPhone,
          layoutNikeName, llN9Config, nikeName, personalInfoName, personalInfoNameLp,
          personalInfoPhone, personalInfoPhoneLp, personalInfoPhoto, personalInfoPhotoLayout,
          personalInfoSex, personalInfoSexLp);
    }
    // getResourceName turns the int id into its package:type/entry form, giving a readable name
    // instead of a raw number; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
