/*
 * Binds the start layout: a RelativeLayout root with a LinearLayout child and a ViewPager child.
 * inflate builds it from R.layout.activity_start, and bind resolves ll_points first, then
 * vp_begin. It throws a NullPointerException carrying the resource name of whichever one is
 * missing first.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ViewPager vpBegin;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPoints,
      @NonNull ViewPager vpBegin) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.vpBegin = vpBegin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added through addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both ids are absent, the message names ll_points, because the break happens before
    // vp_begin is tried.
    missingId: {
      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.vp_begin;
      ViewPager vpBegin = ViewBindings.findChildViewById(rootView, id);
      if (vpBegin == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivityStartBinding((RelativeLayout) rootView, llPoints, vpBegin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
