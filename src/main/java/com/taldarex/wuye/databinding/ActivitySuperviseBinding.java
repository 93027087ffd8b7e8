/*
 * Binds the supervise layout: a LinearLayout root holding a FrameLayout and a CustomTitle. inflate
 * builds it from R.layout.activity_supervise and passes it to bind. bind resolves mFrame_layout
 * from this package's R and mTitle_layout from com.czt.saas.R, then constructs the instance. The
 * first id that cannot be resolved ends the lookup and is reported by name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivitySuperviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivitySuperviseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; with attachToParent true the root is added through addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      // This id is read from com.czt.saas.R, unlike mFrame_layout above, so the layout must
      // declare the view with the id defined there. The view must also be a CustomTitle, or the
      // assignment throws ClassCastException.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivitySuperviseBinding((LinearLayout) rootView, mFrameLayout, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
