/*
 * Wraps a layout whose LinearLayout root is exposed as the private rootView and again as
 * llFailedToLoad, plus one TextView found beneath it. inflate passes the root to bind, which casts
 * it and looks up the single TextView, throwing a NullPointerException naming tv_try_again if it
 * is absent.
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

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout llFailedToLoad;

  @NonNull
  public final TextView tvTryAgain;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFailedToLoad, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.llFailedToLoad = llFailedToLoad;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root joins parent only through addView below when asked.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type throws ClassCastException before
      // any id is checked.
      LinearLayout llFailedToLoad = (LinearLayout) rootView;

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      return new LayoutNetErrorBinding((LinearLayout) rootView, llFailedToLoad, tvTryAgain);
    }
    // Only a missing tv_try_again can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
