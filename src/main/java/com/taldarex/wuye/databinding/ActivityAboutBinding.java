/*
 * Binds a layout rooted at a LinearLayout to typed references for an image, three LinearLayout
 * rows, a text view and a CustomTitle. inflate creates the tree and hands its root to bind, which
 * looks up the children one by one in field order and builds the immutable holder only if all six
 * exist. The first missing child stops the search and its resource name goes into a
 * NullPointerException, so children after it are never checked.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * 关于页面
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout taldarexCompanyLogo1;

  @NonNull
  public final LinearLayout taldarexCompanyName2;

  @NonNull
  public final LinearLayout taldarexCompanyTel3;

  @NonNull
  public final TextView taldarexPersonalSettingAboutOpinion;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout taldarexCompanyLogo1, @NonNull LinearLayout taldarexCompanyName2,
      @NonNull LinearLayout taldarexCompanyTel3,
      @NonNull TextView taldarexPersonalSettingAboutOpinion, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.taldarexCompanyLogo1 = taldarexCompanyLogo1;
    this.taldarexCompanyName2 = taldarexCompanyName2;
    this.taldarexCompanyTel3 = taldarexCompanyTel3;
    this.taldarexPersonalSettingAboutOpinion = taldarexPersonalSettingAboutOpinion;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is the layout root that bind expects; when
    // attachToParent is set it is added to parent explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.taldarex_company_logo_1;
      LinearLayout taldarexCompanyLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexCompanyLogo1 == null) {
        break missingId;
      }

      id = R.id.taldarex_company_name_2;
      LinearLayout taldarexCompanyName2 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexCompanyName2 == null) {
        break missingId;
      }

      id = R.id.taldarex_company_tel_3;
      LinearLayout taldarexCompanyTel3 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexCompanyTel3 == null) {
        break missingId;
      }

      id = R.id.taldarex_personal_setting_about_opinion;
      TextView taldarexPersonalSettingAboutOpinion = ViewBindings.findChildViewById(rootView, id);
      if (taldarexPersonalSettingAboutOpinion == null) {
        break missingId;
      }

      // Unlike the ids above, this one comes from the com.czt.saas resources, so the title view in
      // the layout must carry that id.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivPhoto, taldarexCompanyLogo1,
          taldarexCompanyName2, taldarexCompanyTel3, taldarexPersonalSettingAboutOpinion, mTitleLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message, and itself throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
