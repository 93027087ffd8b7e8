/*
 * Binds the splash layout, whose root is a FrameLayout, to three typed children: two ImageViews
 * and a LinearLayout. inflate builds the tree from R.layout.activity_splash and hands it to bind.
 * bind looks up each child in turn and throws with the resource name of the first one it cannot
 * find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final LinearLayout splashLayout;

  @NonNull
  public final ImageView splashLogoImage;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashImage,
      @NonNull LinearLayout splashLayout, @NonNull ImageView splashLogoImage) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.splashLayout = splashLayout;
    this.splashLogoImage = splashLogoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run splash_image, then splash_layout, then splash_logo_image. If splash_image
    // and splash_logo_image are both missing, only splash_image is named in the exception.
    missingId: {
      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      LinearLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.splash_logo_image;
      ImageView splashLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImage == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the inflated root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, splashImage, splashLayout,
          splashLogoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
