/*
 * Ties the activity_fixed_assets_discard_detail layout to typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up six required children
 * by id and stores them in final fields, together with the LinearLayout root. Lookups run in a
 * fixed order and stop at the first id that is not found, after which bind throws instead of
 * returning a partial binding.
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
 * Built only through bind, so once an instance exists every public view field holds a found,
 * non-null view.
 */
public final class ActivityFixedAssetsDiscardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView createOperatorNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView scrapReasonTv;

  @NonNull
  public final TextView scrapTypeNameTv;

  private ActivityFixedAssetsDiscardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView createOperatorNameTv,
      @NonNull TextView createTimeTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView scrapReasonTv, @NonNull TextView scrapTypeNameTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.createOperatorNameTv = createOperatorNameTv;
    this.createTimeTv = createTimeTv;
    this.mTitleLayout = mTitleLayout;
    this.scrapReasonTv = scrapReasonTv;
    this.scrapTypeNameTv = scrapTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsDiscardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsDiscardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while returning the
    // inflated root itself rather than parent; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_fixed_assets_discard_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsDiscardDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id and the mTitle_layout id come from a different R class than the other four, yet
      // all are searched for under the same rootView.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.createOperatorName_tv;
      TextView createOperatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createOperatorNameTv == null) {
        break missingId;
      }

      id = R.id.createTime_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.scrapReason_tv;
      TextView scrapReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (scrapReasonTv == null) {
        break missingId;
      }

      id = R.id.scrapTypeName_tv;
      TextView scrapTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (scrapTypeNameTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFixedAssetsDiscardDetailBinding((LinearLayout) rootView, codeTv,
          createOperatorNameTv, createTimeTv, mTitleLayout, scrapReasonTv, scrapTypeNameTv);
    }
    // id holds the last id tried, so if code_tv is found but createOperatorName_tv is not, the
    // message names createOperatorName_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
