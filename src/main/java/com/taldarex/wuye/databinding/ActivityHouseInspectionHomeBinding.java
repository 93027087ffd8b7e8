/*
 * Gives typed, non-null access to the twelve views of the house inspection home layout, whose root
 * is a ConstraintLayout. These include a title, a tab indicator, a frame, a progress bar, count
 * labels and other text views. Both inflate methods end in bind, which looks up every view in one
 * fixed sequence. The binding is built only when all twelve are found. Otherwise bind stops at the
 * first absent view and throws with its resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Unlike the LinearLayout-rooted bindings, this one keeps its root as a ConstraintLayout.
 */
public final class ActivityHouseInspectionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView deliverCountTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerBgView;

  @NonNull
  public final TextView houseCountTv;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so all twelve fields
   * are non-null.
   */
  private ActivityHouseInspectionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnView, @NonNull TextView deliverCountTv, @NonNull View headerBgView,
      @NonNull TextView houseCountTv, @NonNull FrameLayout mFrameLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ProgressBar progressBar, @NonNull TextView textView17, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.deliverCountTv = deliverCountTv;
    this.headerBgView = headerBgView;
    this.houseCountTv = houseCountTv;
    this.mFrameLayout = mFrameLayout;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.titleLinearLayout = titleLinearLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, if any, only supplies layout parameters
    // for the ConstraintLayout root. Setting attachToParent to true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_house_inspection_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The twelve lookups run strictly in order, and the first null one breaks out of the block.
    // For example, if textView21 is missing, nine lookups succeed, the tenth breaks out, and id
    // still holds textView21 when the exception is built.
    missingId: {
      id = com.czt.saas.R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.deliver_count_tv;
      TextView deliverCountTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverCountTv == null) {
        break missingId;
      }

      id = R.id.header_bg_view;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_count_tv;
      TextView houseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (houseCountTv == null) {
        break missingId;
      }

      // mFrameLayout, header_bg_view and the numbered text views are resolved through a different
      // R class from most ids here. Each id must still match the view declared in the inflated
      // layout.
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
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

      id = com.czt.saas.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new ActivityHouseInspectionHomeBinding((ConstraintLayout) rootView, btnView,
          deliverCountTv, headerBgView, houseCountTv, mFrameLayout, mTitleLayout, magicIndicator,
          progressBar, textView17, textView21, textView23, titleLinearLayout);
    }
    // Resolves the stored id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
