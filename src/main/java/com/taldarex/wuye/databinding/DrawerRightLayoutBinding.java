/*
 * Binds the right-side drawer layout, whose only bound view is its LinearLayout root. bind does no
 * child lookups, so it cannot fail on a missing id; both fields refer to the same object. inflate
 * builds the tree from the drawer_right_layout layout and passes it to bind.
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

/**
 * 侧滑菜单布局
 */
public final class DrawerRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qualityNavigationView;

  private DrawerRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qualityNavigationView) {
    this.rootView = rootView;
    this.qualityNavigationView = qualityNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.drawer_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRightLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts unchanged and yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // qualityNavigationView is the root itself. The top element must be a LinearLayout or this
    // cast throws ClassCastException.
    LinearLayout qualityNavigationView = (LinearLayout) rootView;

    return new DrawerRightLayoutBinding((LinearLayout) rootView, qualityNavigationView);
  }
}
