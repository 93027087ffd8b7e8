/*
 * Holds typed references to the distribution-performance screen: a LinearLayout root with an
 * EditText, a title bar, six TextViews and an ImageView. Both inflate overloads inflate the layout
 * and end in bind, which also accepts a view the caller already holds. bind finds the nine
 * children by id in a fixed order. It either returns a binding with every field set, or throws a
 * NullPointerException for the first id it cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityDistributionPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDistribution;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvActualTime;

  @NonNull
  public final TextView tvNormalMoney;

  @NonNull
  public final TextView tvNormalTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvPersonPhone;

  private ActivityDistributionPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDistribution, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView tvActualMoney, @NonNull TextView tvActualTime,
      @NonNull TextView tvNormalMoney, @NonNull TextView tvNormalTime, @NonNull TextView tvOk,
      @NonNull TextView tvPersonName, @NonNull ImageView tvPersonPhone) {
    this.rootView = rootView;
    this.etDistribution = etDistribution;
    this.mTitleLayout = mTitleLayout;
    this.tvActualMoney = tvActualMoney;
    this.tvActualTime = tvActualTime;
    this.tvNormalMoney = tvNormalMoney;
    this.tvNormalTime = tvNormalTime;
    this.tvOk = tvOk;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps the inflated root, not the parent, as the
    // view passed to bind.
    View root = inflater.inflate(R.layout.activity_distribution_performance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPerformanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_distribution;
      EditText etDistribution = ViewBindings.findChildViewById(rootView, id);
      if (etDistribution == null) {
        break missingId;
      }

      // mTitle_layout is the only id in this method read from another module's R class; the other
      // eight come from this package's R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_money;
      TextView tvActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMoney == null) {
        break missingId;
      }

      // The id name has a double underscore, tv_actual__time, and the layout must declare it in
      // exactly that form or this lookup fails.
      id = R.id.tv_actual__time;
      TextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_money;
      TextView tvNormalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMoney == null) {
        break missingId;
      }

      id = R.id.tv_normal_time;
      TextView tvNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      ImageView tvPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDistributionPerformanceBinding((LinearLayout) rootView, etDistribution,
          mTitleLayout, tvActualMoney, tvActualTime, tvNormalMoney, tvNormalTime, tvOk,
          tvPersonName, tvPersonPhone);
    }
    // For example, if tv_ok is missing, the first six lookups pass, id holds tv_ok's value, and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
