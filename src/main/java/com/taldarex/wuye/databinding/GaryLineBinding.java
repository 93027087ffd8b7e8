/*
 * Wraps the gary_line layout, a single root View with no child fields. inflate builds the view and
 * passes it to bind, which rejects null and otherwise stores the root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

/**
 * 分割线
 *
 */
public final class GaryLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GaryLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GaryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent by addView only when attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static GaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gary_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaryLineBinding bind(@NonNull View rootView) {
    // A null root is refused here, with the message rootView, even though the parameter is
    // annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GaryLineBinding(rootView);
  }
}
