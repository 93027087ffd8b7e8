/*
 * Binds the bottom_choice_confirm_or_reset layout: a LinearLayout root with a confirm TextView and
 * a reset TextView. inflate builds the tree from the app's layout resource and calls bind. bind
 * looks the two TextViews up in order and stops at the first one that is absent. The root appears
 * twice, as rootView and as llBottomChoiceLayout, and both refer to the same object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 底部选择 重置或者提交
 *
 */
public final class BottomChoiceConfirmOrResetBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llBottomChoiceLayout;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvReset;

  private BottomChoiceConfirmOrResetBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llBottomChoiceLayout,
      @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llBottomChoiceLayout = llBottomChoiceLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BottomChoiceConfirmOrResetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomChoiceConfirmOrResetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_choice_confirm_or_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomChoiceConfirmOrResetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root view is itself the llBottomChoiceLayout view, so it is cast rather than searched
      // for.
      LinearLayout llBottomChoiceLayout = (LinearLayout) rootView;
      // These ids come from com.czt.saas.R, not com.taldarex.wuye.R, so the layout must use ids from
      // that package.
      id = com.czt.saas.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This lookup comes after tv_confirm, so if both views are absent the exception names
      // tv_confirm, because the first break carries that id out.
      id = com.czt.saas.R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new BottomChoiceConfirmOrResetBinding((LinearLayout) rootView, llBottomChoiceLayout,
          tvConfirm, tvReset);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message says
    // which view is missing, for example one ending in id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
