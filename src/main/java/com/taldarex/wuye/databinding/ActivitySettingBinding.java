/*
 * Gives typed access to the views of the activity_setting layout. Either inflate variant builds
 * the view tree and hands it to bind. bind looks up 30 views by id under the root and passes them,
 * with the root, to the private constructor, or throws naming the first id it cannot find. The
 * resulting object only holds final references, so it has no shared state and needs no call order
 * beyond creating it through inflate or bind.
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

/**
 * Instances are made only by bind, which runs inside both inflate methods. Each one pairs a
 * FrameLayout root with the views under it that the settings screen code reads or wires up.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout. getRoot returns it, and it is what an
   * activity would pass to setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor. bind passes a value only after checking it
   * is non-null, so a field built through bind is never null.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnPrivacyAgreement;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout taldarexSettingLayoutTop;

  @NonNull
  public final ImageView myBusinessImage;

  @NonNull
  public final RelativeLayout myBusinessLayout;

  @NonNull
  public final ImageView privacyAgreementImage;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final ImageView settingAboutImage;

  @NonNull
  public final RelativeLayout settingAboutLp;

  @NonNull
  public final ImageView settingClearDataImage;

  @NonNull
  public final RelativeLayout settingClearDataLp;

  @NonNull
  public final ImageView settingDataImage;

  @NonNull
  public final RelativeLayout settingDataLp;

  @NonNull
  public final ImageView settingHelpImage;

  @NonNull
  public final RelativeLayout settingHelpLp;

  @NonNull
  public final TextView settingLogoutText;

  @NonNull
  public final ImageView settingPasswordImage;

  @NonNull
  public final RelativeLayout settingPasswordLp;

  @NonNull
  public final TextView settingServerText;

  @NonNull
  public final TextView settingServerVersion;

  @NonNull
  public final ImageView settingSuggestImage;

  @NonNull
  public final RelativeLayout settingSuggestLp;

  @NonNull
  public final ImageView updatePhoneImage;

  @NonNull
  public final RelativeLayout updatePhoneLp;

  @NonNull
  public final ImageView upgradeImage;

  @NonNull
  public final RelativeLayout upgradeLp;

  @NonNull
  public final TextView userIdTv;

  /**
   * The constructor is private, so bind is the only way in. Many arguments share a type, such as
   * RelativeLayout or ImageView, so swapping two of them here or at the call in bind would still
   * compile but wire the wrong view to a field.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnPrivacyAgreement, @NonNull ImageView cancelImage,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout taldarexSettingLayoutTop,
      @NonNull ImageView myBusinessImage, @NonNull RelativeLayout myBusinessLayout,
      @NonNull ImageView privacyAgreementImage, @NonNull TextView recordNumber,
      @NonNull RelativeLayout rlLanguage, @NonNull ImageView settingAboutImage,
      @NonNull RelativeLayout settingAboutLp, @NonNull ImageView settingClearDataImage,
      @NonNull RelativeLayout settingClearDataLp, @NonNull ImageView settingDataImage,
      @NonNull RelativeLayout settingDataLp, @NonNull ImageView settingHelpImage,
      @NonNull RelativeLayout settingHelpLp, @NonNull TextView settingLogoutText,
      @NonNull ImageView settingPasswordImage, @NonNull RelativeLayout settingPasswordLp,
      @NonNull TextView settingServerText, @NonNull TextView settingServerVersion,
      @NonNull ImageView settingSuggestImage, @NonNull RelativeLayout settingSuggestLp,
      @NonNull ImageView updatePhoneImage, @NonNull RelativeLayout updatePhoneLp,
      @NonNull ImageView upgradeImage, @NonNull RelativeLayout upgradeLp,
      @NonNull TextView userIdTv) {
    // These lines copy references only and change nothing on the views, so the binding sees
    // whatever state the views hold later.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPrivacyAgreement = btnPrivacyAgreement;
    this.cancelImage = cancelImage;
    this.ivLanguage = ivLanguage;
    this.taldarexSettingLayoutTop = taldarexSettingLayoutTop;
    this.myBusinessImage = myBusinessImage;
    this.myBusinessLayout = myBusinessLayout;
    this.privacyAgreementImage = privacyAgreementImage;
    this.recordNumber = recordNumber;
    this.rlLanguage = rlLanguage;
    this.settingAboutImage = settingAboutImage;
    this.settingAboutLp = settingAboutLp;
    this.settingClearDataImage = settingClearDataImage;
    this.settingClearDataLp = settingClearDataLp;
    this.settingDataImage = settingDataImage;
    this.settingDataLp = settingDataLp;
    this.settingHelpImage = settingHelpImage;
    this.settingHelpLp = settingHelpLp;
    this.settingLogoutText = settingLogoutText;
    this.settingPasswordImage = settingPasswordImage;
    this.settingPasswordLp = settingPasswordLp;
    this.settingServerText = settingServerText;
    this.settingServerVersion = settingServerVersion;
    this.settingSuggestImage = settingSuggestImage;
    this.settingSuggestLp = settingSuggestLp;
    this.updatePhoneImage = updatePhoneImage;
    this.updatePhoneLp = updatePhoneLp;
    this.upgradeImage = upgradeImage;
    this.upgradeLp = upgradeLp;
    this.userIdTv = userIdTv;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This variant uses a null parent and no attaching, so the inflated root gets no layout params
   * from any container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater use the parent to build layout params for
    // the root without attaching it. Attaching, if asked for, happens through addView just below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree. A layout lacking any of the expected ids fails
    // here with the exception from bind.
    return bind(root);
  }

  /**
   * bind also works on a tree that is already inflated, such as one from setContentView, as long
   * as the given view is the layout's FrameLayout root.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. Because it is assigned before each lookup, after
    // a break it names exactly the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it. The block ends in a
    // return, so the throw is reached only through a break.
    missingId: {
      id = R.id.btn_cancel;
      // The result type is inferred from the local variable through an unchecked generic cast. If
      // a view of another class carries this id, the assignment throws ClassCastException instead
      // of yielding null.
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if both btn_cancel
      // and btn_privacy_agreement are absent, only btn_cancel is reported.
      id = R.id.btn_privacy_agreement;
      RelativeLayout btnPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.taldarex_setting_layout_top;
      LinearLayout taldarexSettingLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (taldarexSettingLayoutTop == null) {
        break missingId;
      }

      id = R.id.my_business_image;
      ImageView myBusinessImage = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessImage == null) {
        break missingId;
      }

      id = R.id.my_business_layout;
      RelativeLayout myBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessLayout == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_image;
      ImageView privacyAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementImage == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.setting_about_image;
      ImageView settingAboutImage = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutImage == null) {
        break missingId;
      }

      id = R.id.setting_about_lp;
      RelativeLayout settingAboutLp = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutLp == null) {
        break missingId;
      }

      id = R.id.setting_clear_data_image;
      ImageView settingClearDataImage = ViewBindings.findChildViewById(rootView, id);
      if (settingClearDataImage == null) {
        break missingId;
      }

      id = R.id.setting_clear_data_lp;
      RelativeLayout settingClearDataLp = ViewBindings.findChildViewById(rootView, id);
      if (settingClearDataLp == null) {
        break missingId;
      }

      id = R.id.setting_data_image;
      ImageView settingDataImage = ViewBindings.findChildViewById(rootView, id);
      if (settingDataImage == null) {
        break missingId;
      }

      id = R.id.setting_data_lp;
      RelativeLayout settingDataLp = ViewBindings.findChildViewById(rootView, id);
      if (settingDataLp == null) {
        break missingId;
      }

      id = R.id.setting_help_image;
      ImageView settingHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpImage == null) {
        break missingId;
      }

      id = R.id.setting_help_lp;
      RelativeLayout settingHelpLp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpLp == null) {
        break missingId;
      }

      id = R.id.setting_logout_text;
      TextView settingLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutText == null) {
        break missingId;
      }

      id = R.id.setting_password_image;
      ImageView settingPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordImage == null) {
        break missingId;
      }

      id = R.id.setting_password_lp;
      RelativeLayout settingPasswordLp = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordLp == null) {
        break missingId;
      }

      id = R.id.setting_server_text;
      TextView settingServerText = ViewBindings.findChildViewById(rootView, id);
      if (settingServerText == null) {
        break missingId;
      }

      id = R.id.setting_server_version;
      TextView settingServerVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingServerVersion == null) {
        break missingId;
      }

      id = R.id.setting_suggest_image;
      ImageView settingSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (settingSuggestImage == null) {
        break missingId;
      }

      id = R.id.setting_suggest_lp;
      RelativeLayout settingSuggestLp = ViewBindings.findChildViewById(rootView, id);
      if (settingSuggestLp == null) {
        break missingId;
      }

      id = R.id.update_phone_image;
      ImageView updatePhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneImage == null) {
        break missingId;
      }

      id = R.id.update_phone_lp;
      RelativeLayout updatePhoneLp = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneLp == null) {
        break missingId;
      }

      id = R.id.upgrade_image;
      ImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      id = R.id.upgrade_lp;
      RelativeLayout upgradeLp = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLp == null) {
        break missingId;
      }

      id = R.id.userId_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      // This is reached only after all 30 lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ActivitySettingBinding((FrameLayout) rootView, btnCancel, btnPrivacyAgreement,
          cancelImage, ivLanguage, taldarexSettingLayoutTop, myBusinessImage, myBusinessLayout,
          privacyAgreementImage, recordNumber, rlLanguage, settingAboutImage, settingAboutLp,
          settingClearDataImage, settingClearDataLp, settingDataImage, settingDataLp,
          settingHelpImage, settingHelpLp, settingLogoutText, settingPasswordImage,
          settingPasswordLp, settingServerText, settingServerVersion, settingSuggestImage,
          settingSuggestLp, updatePhoneImage, updatePhoneLp, upgradeImage, upgradeLp, userIdTv);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // ending in id/userId_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
