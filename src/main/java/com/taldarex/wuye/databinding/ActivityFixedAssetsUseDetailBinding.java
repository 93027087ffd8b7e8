/*
 * Binds the read-only detail screen for a fixed-asset issue record. inflate creates the layout and
 * bind looks up eight required views, throwing on the first one absent, before the private
 * constructor stores them. The views cover both the issue side (recipient, date, note, code) and
 * the return side (return status, date and note), so the screen can fill both from one record.
 * Every field here, including the note views, is a plain TextView.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * 固定资产-使用详情
 * layout=activity_fixed_assets_use_detail
 */

public final class ActivityFixedAssetsUseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetReturnTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView receiveDateTv;

  /**
   * Declared as TextView here while the issue and return forms declare the same ID as EditText.
   * The lookup's cast follows this declaration, so the layout's view must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView receiveExplainTv;

  @NonNull
  public final TextView recipientNameTv;

  @NonNull
  public final TextView returnDateTv;//时间

  @NonNull
  public final TextView returnExplainTv;//备注

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityFixedAssetsUseDetailBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView assetReturnTv, @NonNull TextView codeTv,
                                              @NonNull CustomTitle mTitleLayout,
      @NonNull TextView receiveDateTv, @NonNull TextView receiveExplainTv,
                                              @NonNull TextView recipientNameTv,
                                              @NonNull TextView returnDateTv, @NonNull TextView returnExplainTv) {
    this.rootView = rootView;
    this.assetReturnTv = assetReturnTv;
    this.codeTv = codeTv;
    this.mTitleLayout = mTitleLayout;
    this.receiveDateTv = receiveDateTv;
    this.receiveExplainTv = receiveExplainTv;
    this.recipientNameTv = recipientNameTv;
    this.returnDateTv = returnDateTv;
    this.returnExplainTv = returnExplainTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is created but not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent shape the layout params without adding the
    // view yet. The manual add then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixed_assets_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsUseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id first, so a break leaves id naming the first missing view.
    // For example, if returnDate_tv is absent, the six earlier lookups pass and id holds
    // R.id.returnDate_tv.
    missingId: {
      id = R.id.assetReturn_tv;
      TextView assetReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (assetReturnTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.receiveDate_tv;
      TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateTv == null) {
        break missingId;
      }

      id = R.id.receiveExplain_tv;
      TextView receiveExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveExplainTv == null) {
        break missingId;
      }

      id = R.id.recipientName_tv;
      TextView recipientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      id = R.id.returnDate_tv;
      TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv == null) {
        break missingId;
      }

      id = R.id.returnExplain_tv;
      TextView returnExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (returnExplainTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityFixedAssetsUseDetailBinding((LinearLayout) rootView, assetReturnTv, codeTv,
          mTitleLayout, receiveDateTv, receiveExplainTv, recipientNameTv, returnDateTv,
          returnExplainTv);
    }
    // Converts the int ID left by the break into its resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
