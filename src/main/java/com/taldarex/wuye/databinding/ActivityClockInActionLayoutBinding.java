package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.taldarex.wuye.R;

public final class ActivityClockInActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button locationBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView restartLocationButton;

  private ActivityClockInActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button locationBack, @NonNull MapView mapView,
      @NonNull TextView restartLocationButton) {
    this.rootView = rootView;
    this.locationBack = locationBack;
    this.mapView = mapView;
    this.restartLocationButton = restartLocationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root, not parent; attaching
    // afterwards with addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clock_in_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.location_back;
      Button locationBack = ViewBindings.findChildViewById(rootView, id);
      if (locationBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.restart_location_button;
      TextView restartLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (restartLocationButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type fails
      // here with a ClassCastException.
      return new ActivityClockInActionLayoutBinding((LinearLayout) rootView, locationBack, mapView,
          restartLocationButton);
    }
    // Lookups run in field order, so if location_back exists but mapView does not, id still holds
    // R.id.mapView and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
