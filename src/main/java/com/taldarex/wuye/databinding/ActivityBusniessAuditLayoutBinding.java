/*
 * Binds the activity_busniess_audit_layout layout, whose LinearLayout root is itself the
 * mWebViewGroup field. bind does no child lookup, so it fails only on a null rootView or on a root
 * of another type.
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

public final class ActivityBusniessAuditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both.
   */
  @NonNull
  public final LinearLayout mWebViewGroup;

  private ActivityBusniessAuditLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBusniessAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusniessAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_busniess_audit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusniessAuditLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what rejects a null root despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout mWebViewGroup = (LinearLayout) rootView;

    return new ActivityBusniessAuditLayoutBinding((LinearLayout) rootView, mWebViewGroup);
  }
}
