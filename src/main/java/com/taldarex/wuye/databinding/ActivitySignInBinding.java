/*
 * Gives typed access to the activity_sign_in views: a back image, a bottom background view, a
 * sign-in text button, a location group with an icon and text, and a map view. inflate builds the
 * tree and hands it to bind. bind finds the seven views under the root in a fixed order and passes
 * them to the private constructor, or throws naming the first id it cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.taldarex.wuye.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * This is typed as plain View, so any view class at bottom_bg is accepted and the unchecked cast
   * in bind cannot fail for it.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView btnSignIn;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
   * others.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTv;

  /**
   * This is the map view from com.amap.api.maps2d. A map view of another class at this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  private ActivitySignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View bottomBg, @NonNull TextView btnSignIn, @NonNull Group locationGroup,
      @NonNull ImageView locationIcon, @NonNull TextView locationTv, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBg = bottomBg;
    this.btnSignIn = btnSignIn;
    this.locationGroup = locationGroup;
    this.locationIcon = locationIcon;
    this.locationTv = locationTv;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. When attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ids are mixed between com.czt.saas.R and com.taldarex.wuye.R; each must match an id present
      // in this layout, or bind throws naming it.
      id = com.czt.saas.R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_signIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.location_group;
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it is reached only after
      // all seven lookups succeed.
      return new ActivitySignInBinding((ConstraintLayout) rootView, backBtn, bottomBg, btnSignIn,
          locationGroup, locationIcon, locationTv, mapView);
    }
    // The name comes from whichever id was set last before the break, so it always matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
