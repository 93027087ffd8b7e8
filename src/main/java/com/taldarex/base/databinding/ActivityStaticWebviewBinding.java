/*
 * Binds the activity_static_webview layout, a LinearLayout root holding a CustomTitle and a
 * ProgressWebView, to typed fields. Callers use inflate to create the views or bind to wrap an
 * existing root, and both paths end in bind. bind looks up every child and throws if any is
 * absent, so a returned binding always has all fields set.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;
import com.taldarex.base.widget.CustomTitle;
import com.taldarex.base.widget.ProgressWebView;

public final class ActivityStaticWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ProgressWebView staticWebView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityStaticWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull ProgressWebView staticWebView) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.staticWebView = staticWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_static_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup fails and breaks out of this block,
    // it still names the missing view for the error message.
    missingId: {
      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.static_webView;
      ProgressWebView staticWebView = ViewBindings.findChildViewById(rootView, id);
      if (staticWebView == null) {
        break missingId;
      }

      return new ActivityStaticWebviewBinding((LinearLayout) rootView, mTitleLayout, staticWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
