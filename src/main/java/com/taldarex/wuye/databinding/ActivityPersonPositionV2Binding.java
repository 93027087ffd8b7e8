/*
 * Holds typed references to the four required children of the person-position layout under its
 * ConstraintLayout root: a back button, a Baidu map view and two text views. Both inflate
 * overloads inflate the layout and hand the root to bind, which can also be called on a view
 * inflated elsewhere; bind looks each view up once, so a returned binding never holds a null
 * field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.taldarex.wuye.R;

public final class ActivityPersonPositionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityPersonPositionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull MapView mMapView, @NonNull TextView searchBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mMapView = mMapView;
    this.searchBtn = searchBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonPositionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPositionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below still lets the parent supply layout params;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_person_position_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPositionV2Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so on a break id still holds the first missing view's
    // id; with back_btn found but mMapView absent, the message names mMapView.
    missingId: {
      id = com.czt.saas.R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPersonPositionV2Binding((ConstraintLayout) rootView, backBtn, mMapView,
          searchBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
