/*
 * Binds the fragment_start_fragment1 layout to an ImageView and a TextView under a FrameLayout
 * root. inflate builds the views from the layout and passes the root to bind, which looks up both
 * children by ids from this package's R. bind then either builds the binding or throws naming the
 * first missing child.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentStartFragment1Binding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout before storing it, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvStart;

  private FragmentStartFragment1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivStart,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; when attachToParent is true the root is added
    // explicitly afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_start_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartFragment1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // iv_start is checked before tv_start. If both are absent, the first break exits with id at
    // iv_start, so only that name appears in the message.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentStartFragment1Binding((FrameLayout) rootView, ivStart, tvStart);
    }
    // getResourceName gives the failing id as package:type/entry, and that string ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
