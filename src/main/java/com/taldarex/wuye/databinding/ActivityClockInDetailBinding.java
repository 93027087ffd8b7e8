package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.BaiduClockInView;

public final class ActivityClockInDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaiduClockInView clockInView;

  private ActivityClockInDetailBinding(@NonNull FrameLayout rootView,
      @NonNull BaiduClockInView clockInView) {
    this.rootView = rootView;
    this.clockInView = clockInView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_clock_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.clock_in_view;
      BaiduClockInView clockInView = ViewBindings.findChildViewById(rootView, id);
      if (clockInView == null) {
        break missingId;
      }

      // Casting assumes the passed view is the FrameLayout root of this layout; a different root
      // type raises ClassCastException.
      return new ActivityClockInDetailBinding((FrameLayout) rootView, clockInView);
    }
    // With a single lookup, reaching this line always means id is R.id.clock_in_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
