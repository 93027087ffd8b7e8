/*
 * Wraps a layout whose LinearLayout root holds a progress web view and an included network error
 * layout, and exposes each as a field. Both inflate methods end in bind. bind finds the two
 * children by id, wraps the error include in its own binding, and throws if either is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.ProgressWebView;
import com.taldarex.wuye.R;

public final class ActivityZvwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included error layout, not a plain view.
   */
  @NonNull
  public final LayoutNetErrorBinding llFailedToLoad;

  /**
   * The root LinearLayout itself, assigned by cast in bind rather than by id lookup, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mWebViewGroup;

  @NonNull
  public final ProgressWebView staticWebView;

  private ActivityZvwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetErrorBinding llFailedToLoad, @NonNull LinearLayout mWebViewGroup,
      @NonNull ProgressWebView staticWebView) {
    this.rootView = rootView;
    this.llFailedToLoad = llFailedToLoad;
    this.mWebViewGroup = mWebViewGroup;
    this.staticWebView = staticWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZvwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZvwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root rather than parent. When
    // attachToParent is true, the addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zvwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZvwebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_failed_to_load;
      View llFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (llFailedToLoad == null) {
        break missingId;
      }
      // Wrapped before static_webView is looked up, so anything this nested bind throws comes
      // first.
      LayoutNetErrorBinding binding_llFailedToLoad = LayoutNetErrorBinding.bind(llFailedToLoad);

      LinearLayout mWebViewGroup = (LinearLayout) rootView;

      id = R.id.static_webView;
      ProgressWebView staticWebView = ViewBindings.findChildViewById(rootView, id);
      if (staticWebView == null) {
        break missingId;
      }

      return new ActivityZvwebviewBinding((LinearLayout) rootView, binding_llFailedToLoad,
          mWebViewGroup, staticWebView);
    }
    // Resolves the id left by the break into its resource name for the message. For example, an
    // absent static_webView is reported as a name ending in :id/static_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
