/*
 * Wraps the activity_file_web_view_layout layout. Its root LinearLayout is exposed both by getRoot
 * and as mWebViewGroup. Since bind looks up no children, it can fail only on a null root or a root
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

public final class ActivityFileWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mWebViewGroup;

  private ActivityFileWebViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFileWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileWebViewLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the web view container.
    LinearLayout mWebViewGroup = (LinearLayout) rootView;

    // Both fields hold the same object, so changes made through mWebViewGroup also affect
    // getRoot().
    return new ActivityFileWebViewLayoutBinding((LinearLayout) rootView, mWebViewGroup);
  }
}
