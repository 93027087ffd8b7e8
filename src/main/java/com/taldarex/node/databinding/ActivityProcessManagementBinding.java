/*
 * Binds the process management screen: a LinearLayout root with an ImageView, two views typed only
 * as View, a FrameLayout and a MagicIndicator. inflate builds R.layout.activity_process_management
 * and hands the root to bind. bind resolves the five ids in order and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing id. The fields are
 * public and final, so callers read the views directly.
 */
package com.taldarex.node.databinding;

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

import com.taldarex.node.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProcessManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as View, so only View methods such as click listeners and visibility are available
   * without a cast, and any view class under R.id.btn_gx is accepted.
   */
  @NonNull
  public final View btnGx;

  /**
   * Like btnGx, kept as a plain View, so bind does no class check on it.
   */
  @NonNull
  public final View btnLocation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityProcessManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull View btnGx, @NonNull View btnLocation,
      @NonNull FrameLayout frameLayout, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGx = btnGx;
    this.btnLocation = btnLocation;
    this.frameLayout = frameLayout;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens through addView
    // below, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.activity_process_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If only magicIndicator is missing, four lookups succeed, id ends at R.id.magicIndicator, and
    // the message names that entry. A view of the wrong class under a typed id fails at the
    // assignment with ClassCastException instead.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_gx;
      View btnGx = ViewBindings.findChildViewById(rootView, id);
      if (btnGx == null) {
        break missingId;
      }

      id = R.id.btn_location;
      View btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityProcessManagementBinding((LinearLayout) rootView, btnBack, btnGx,
          btnLocation, frameLayout, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
