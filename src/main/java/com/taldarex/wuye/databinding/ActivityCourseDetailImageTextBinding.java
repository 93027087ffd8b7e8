/*
 * Binds a layout holding a title bar and a WebView under a LinearLayout root. inflate or bind
 * produce an instance only when both children are found, and a missing one is reported by name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCourseDetailImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityConsultDetail;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final WebView mWebView;

  /**
   * Private, so bind is the only caller.
   */
  private ActivityCourseDetailImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityConsultDetail, @NonNull CustomTitle mTitleLayout,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.activityConsultDetail = activityConsultDetail;
    this.mTitleLayout = mTitleLayout;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailImageTextBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a non-LinearLayout root fails with ClassCastException before any
    // ID is checked.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    // Title is checked before the WebView, so if both are missing the message names mTitle_layout.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root fills both rootView and activityConsultDetail, since findChildViewById searches
      // only below the root.
      return new ActivityCourseDetailImageTextBinding((LinearLayout) rootView, rootView_,
          mTitleLayout, mWebView);
    }
    // Reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
