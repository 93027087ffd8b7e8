/*
 * Binds title_center, a LinearLayout with an icon ImageView and a TextView, to typed fields.
 * inflate builds the tree, and bind checks each child before returning a binding.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;

public final class TitleCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextView contentTv;

  /**
   * Private, so bind is the only source of instances.
   */
  private TitleCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentIcon,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params without attaching; addView below attaches only on request, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.title_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenterBinding bind(@NonNull View rootView) {
    int id;
    // contentIcon is checked before contentTv. A null from either lookup breaks out with id still
    // naming that view, and the name becomes the exception message.
    missingId: {
      id = R.id.content_icon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only with both children found; the cast requires a LinearLayout root.
      return new TitleCenterBinding((LinearLayout) rootView, contentIcon, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
