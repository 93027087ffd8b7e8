/*
 * Wraps the energy meter screen's inflated LinearLayout and hands out its child views as typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and builds the instance only if all of them are found, so
 * every public field is set once and never null. The instance keeps only references and holds no
 * other state.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field points at a view inside the tree returned by getRoot, so the fields stay valid
 * as long as that tree is in use.
 */
public final class ActivityEnergyMeterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting the view it was given, so it
   * is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final LinearLayout btnMeterList;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Typed as the indicator library's widget, so the matching layout entry must be that class or
   * bind fails on the assignment.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout meterReadingLayout;

  @NonNull
  public final TextView meterReadingNumTv;

  @NonNull
  public final LinearLayout noMeterReadingLayout;

  @NonNull
  public final TextView noMeterReadingNumTv;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTitle2;

  @NonNull
  public final LinearLayout scanBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout totalNumLayout;

  @NonNull
  public final TextView totalNumTv;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after checking
   * each one for null.
   */
  private ActivityEnergyMeterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull LinearLayout btnMeterList,
      @NonNull TextView btnSubmit, @NonNull ImageView taldarexBack, @NonNull CustomTitle mTitleLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout meterReadingLayout,
      @NonNull TextView meterReadingNumTv, @NonNull LinearLayout noMeterReadingLayout,
      @NonNull TextView noMeterReadingNumTv, @NonNull TextView rightTitle,
      @NonNull TextView rightTitle2, @NonNull LinearLayout scanBtn, @NonNull TextView titleTv,
      @NonNull LinearLayout totalNumLayout, @NonNull TextView totalNumTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnMeterList = btnMeterList;
    this.btnSubmit = btnSubmit;
    this.taldarexBack = taldarexBack;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.meterReadingLayout = meterReadingLayout;
    this.meterReadingNumTv = meterReadingNumTv;
    this.noMeterReadingLayout = noMeterReadingLayout;
    this.noMeterReadingNumTv = noMeterReadingNumTv;
    this.rightTitle = rightTitle;
    this.rightTitle2 = rightTitle2;
    this.scanBtn = scanBtn;
    this.titleTv = titleTv;
    this.totalNumLayout = totalNumLayout;
    this.totalNumTv = totalNumTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the explicit addView below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.activity_energy_meter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps to the end of this labeled block, skipping the constructor call, and lands
    // on the code that builds the error.
    missingId: {
      // Some ids come from a second R class and the rest from this module's R; each lookup must
      // use the class whose id the layout actually assigns.
      id = com.czt.saas.R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_meter_list;
      LinearLayout btnMeterList = ViewBindings.findChildViewById(rootView, id);
      if (btnMeterList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.meter_reading_layout;
      LinearLayout meterReadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterReadingLayout == null) {
        break missingId;
      }

      id = R.id.meter_reading_num_tv;
      TextView meterReadingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (meterReadingNumTv == null) {
        break missingId;
      }

      id = R.id.no_meter_reading_layout;
      LinearLayout noMeterReadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMeterReadingLayout == null) {
        break missingId;
      }

      id = R.id.no_meter_reading_num_tv;
      TextView noMeterReadingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (noMeterReadingNumTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_title2;
      TextView rightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle2 == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      LinearLayout scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_num_layout;
      LinearLayout totalNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLayout == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a LinearLayout,
      // and this happens only after all children were found.
      return new ActivityEnergyMeterBinding((LinearLayout) rootView, bottomBtnLayout,
          btnMeterList, btnSubmit, taldarexBack, mTitleLayout, magicIndicator, meterReadingLayout,
          meterReadingNumTv, noMeterReadingLayout, noMeterReadingNumTv, rightTitle, rightTitle2,
          scanBtn, titleTv, totalNumLayout, totalNumTv, typeNameTv);
    }
    // id still holds the last id tried, which is the first one missing. For example, if
    // bottom_btn_layout is found but btn_meter_list is not, the message ends with the full
    // resource name of btn_meter_list in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
