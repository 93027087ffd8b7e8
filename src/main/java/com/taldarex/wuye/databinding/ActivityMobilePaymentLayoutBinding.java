/*
 * Wraps the activity_mobile_payment_layout layout, whose root LinearLayout is itself the only
 * exposed view, mWebViewGroup. bind does no child lookups and fails only on a null root or a root
 * that is not a LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ActivityMobilePaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mWebViewGroup;

  private ActivityMobilePaymentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mWebViewGroup) {
    this.rootView = rootView;
    this.mWebViewGroup = mWebViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because attachment is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_mobile_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePaymentLayoutBinding bind(@NonNull View rootView) {
    // This explicit check keeps the null case from reaching the cast, so a null root gives a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so mWebViewGroup and rootView refer to the same object.
    LinearLayout mWebViewGroup = (LinearLayout) rootView;

    return new ActivityMobilePaymentLayoutBinding((LinearLayout) rootView, mWebViewGroup);
  }
}
