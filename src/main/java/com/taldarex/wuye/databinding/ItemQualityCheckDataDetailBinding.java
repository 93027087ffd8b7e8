/*
 * Holds typed references to the item_quality_check_data_detail layout: a root LinearLayout and
 * five TextViews. Callers obtain it either by inflating the layout, which always finishes in bind,
 * or by binding a view they already inflated. bind checks the five ids in order and fails on the
 * first one that is absent.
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

public final class ItemQualityCheckDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkMethodTv;

  @NonNull
  public final TextView checkStdTv;

  @NonNull
  public final TextView gradeStdTv;

  @NonNull
  public final TextView qualityToCheck;

  @NonNull
  public final TextView tvQualityOrderNum;

  private ItemQualityCheckDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkMethodTv, @NonNull TextView checkStdTv, @NonNull TextView gradeStdTv,
      @NonNull TextView qualityToCheck, @NonNull TextView tvQualityOrderNum) {
    this.rootView = rootView;
    this.checkMethodTv = checkMethodTv;
    this.checkStdTv = checkStdTv;
    this.gradeStdTv = gradeStdTv;
    this.qualityToCheck = qualityToCheck;
    this.tvQualityOrderNum = tvQualityOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCheckDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCheckDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so layout params can come from the parent while the inflated
    // root itself is returned.
    View root = inflater.inflate(R.layout.item_quality_check_data_detail, parent, false);
    if (attachToParent) {
      // Manual attachment, valid only when a non-null parent was supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCheckDataDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.checkMethod_tv;
      // Each lookup searches below the root and yields null when the id is absent, which breaks
      // out to the error path.
      TextView checkMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (checkMethodTv == null) {
        break missingId;
      }

      id = R.id.checkStd_tv;
      TextView checkStdTv = ViewBindings.findChildViewById(rootView, id);
      if (checkStdTv == null) {
        break missingId;
      }

      id = R.id.gradeStd_tv;
      TextView gradeStdTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeStdTv == null) {
        break missingId;
      }

      id = R.id.quality_to_check;
      TextView qualityToCheck = ViewBindings.findChildViewById(rootView, id);
      if (qualityToCheck == null) {
        break missingId;
      }

      id = R.id.tv_quality_order_num;
      TextView tvQualityOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityOrderNum == null) {
        break missingId;
      }

      // All five views exist at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemQualityCheckDataDetailBinding((LinearLayout) rootView, checkMethodTv,
          checkStdTv, gradeStdTv, qualityToCheck, tvQualityOrderNum);
    }
    // Converts the last assigned id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
