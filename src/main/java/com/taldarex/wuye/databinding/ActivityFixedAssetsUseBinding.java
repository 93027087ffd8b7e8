/*
 * Binds the fixed-asset issue screen: it inflates the layout, resolves nine required child views
 * and stores them in final fields for screen code to read and fill. Control runs inflate, then
 * bind, then the private constructor. bind stops at the first view it cannot find and throws, so a
 * returned binding has every field non-null. The layout adds a recipient picker and name, plus a
 * code view whose ID comes from the shared R class, to the date, note, title and submit views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * 固定资产-领用
 * layout=activity_fixed_assets_use
 */

public final class ActivityFixedAssetsUseBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomBtnLayout;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final LinearLayout btnPerson;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView receiveDateTv;

  @NonNull
  public final EditText receiveExplainTv;

  @NonNull
  public final TextView recipientNameTv;//领用人

  /**
   * Only bind calls this, once all nine lookups have succeeded.
   */
  private ActivityFixedAssetsUseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomBtnLayout, @NonNull LinearLayout btnDate,
      @NonNull LinearLayout btnPerson, @NonNull TextView btnSubmit, @NonNull TextView codeTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView receiveDateTv,
      @NonNull EditText receiveExplainTv, @NonNull TextView recipientNameTv) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnDate = btnDate;
    this.btnPerson = btnPerson;
    this.btnSubmit = btnSubmit;
    this.codeTv = codeTv;
    this.mTitleLayout = mTitleLayout;
    this.receiveDateTv = receiveDateTv;
    this.receiveExplainTv = receiveExplainTv;
    this.recipientNameTv = recipientNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done separately below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_fixed_assets_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block stands in for nine separate throws. Each failed lookup breaks to the shared
    // error code with id naming the view. For example, if btn_person is missing after
    // bottom_btn_layout and btn_date are found, id is R.id.btn_person when control leaves the
    // block.
    missingId: {
      id = com.czt.saas.R.id.bottom_btn_layout;
      FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_date;
      LinearLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_person;
      LinearLayout btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This ID belongs to the shared R class, unlike the date, note and recipient IDs, which come
      // from this module's R.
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
      EditText receiveExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveExplainTv == null) {
        break missingId;
      }

      id = R.id.recipientName_tv;
      TextView recipientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      return new ActivityFixedAssetsUseBinding((LinearLayout) rootView, bottomBtnLayout, btnDate,
          btnPerson, btnSubmit, codeTv, mTitleLayout, receiveDateTv, receiveExplainTv,
          recipientNameTv);
    }
    // Only a break reaches here. The resource name of the first missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
