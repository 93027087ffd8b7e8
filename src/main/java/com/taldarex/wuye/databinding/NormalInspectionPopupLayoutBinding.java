/*
 * Binds normal_inspection_popup_layout, a LinearLayout root containing two LinearLayout sections
 * and four hint TextViews. bind finds the six descendants by id in the order the fields are
 * declared and throws on the first one that is absent. inflate creates the views and passes them
 * to bind, adding the root to a parent only when asked.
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

import com.taldarex.wuye.R;

public final class NormalInspectionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNormalInspectionPopupContent;

  @NonNull
  public final LinearLayout llNormalInspectionPopupDoing;

  @NonNull
  public final TextView tvFourHint;

  @NonNull
  public final TextView tvOneHint;

  @NonNull
  public final TextView tvThreeHint;

  @NonNull
  public final TextView tvTwoHint;

  private NormalInspectionPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNormalInspectionPopupContent,
      @NonNull LinearLayout llNormalInspectionPopupDoing, @NonNull TextView tvFourHint,
      @NonNull TextView tvOneHint, @NonNull TextView tvThreeHint, @NonNull TextView tvTwoHint) {
    this.rootView = rootView;
    this.llNormalInspectionPopupContent = llNormalInspectionPopupContent;
    this.llNormalInspectionPopupDoing = llNormalInspectionPopupDoing;
    this.tvFourHint = tvFourHint;
    this.tvOneHint = tvOneHint;
    this.tvThreeHint = tvThreeHint;
    this.tvTwoHint = tvTwoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalInspectionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalInspectionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent triggers a manual add and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_inspection_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalInspectionPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then holds that view's id, and any views found earlier
    // are discarded with the block.
    missingId: {
      id = R.id.ll_normal_inspection_popup_content;
      LinearLayout llNormalInspectionPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (llNormalInspectionPopupContent == null) {
        break missingId;
      }

      id = R.id.ll_normal_inspection_popup_doing;
      LinearLayout llNormalInspectionPopupDoing = ViewBindings.findChildViewById(rootView, id);
      if (llNormalInspectionPopupDoing == null) {
        break missingId;
      }

      // The hints are looked up in alphabetical order of their ids (four, one, three, two), not in
      // numeric order, matching the constructor's parameter order.
      id = R.id.tv_four_hint;
      TextView tvFourHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFourHint == null) {
        break missingId;
      }

      id = R.id.tv_one_hint;
      TextView tvOneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOneHint == null) {
        break missingId;
      }

      id = R.id.tv_three_hint;
      TextView tvThreeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeHint == null) {
        break missingId;
      }

      id = R.id.tv_two_hint;
      TextView tvTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHint == null) {
        break missingId;
      }

      // This is reached only when all six views exist. The root is cast to LinearLayout here, so a
      // different root type throws ClassCastException.
      return new NormalInspectionPopupLayoutBinding((LinearLayout) rootView,
          llNormalInspectionPopupContent, llNormalInspectionPopupDoing, tvFourHint, tvOneHint,
          tvThreeHint, tvTwoHint);
    }
    // The id left by the failed lookup is resolved to its resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
