/*
 * Gives typed access to the default point layout: a RelativeLayout root holding one TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the child by id and
 * returns a binding holding the root and the child. If the child is absent, bind throws and names
 * the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 默认打点布局
 */
public final class DefaultPointLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTaskPoint;

  @NonNull
  public final TextView tvDefaultPoint;

  /**
   * Only bind calls this, and only after the lookup succeeds, so neither public field is ever
   * null.
   */
  private DefaultPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTaskPoint, @NonNull TextView tvDefaultPoint) {
    this.rootView = rootView;
    this.rlTaskPoint = rlTaskPoint;
    this.tvDefaultPoint = tvDefaultPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the return value as the inflated root rather than the parent, and attaching happens by
    // hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.default_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPointLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // rlTaskPoint is the root view itself, not a child, so it needs no lookup. The layout's top
      // element must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rlTaskPoint = (RelativeLayout) rootView;

      id = R.id.tv_default_point;
      TextView tvDefaultPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPoint == null) {
        break missingId;
      }

      return new DefaultPointLayoutBinding((RelativeLayout) rootView, rlTaskPoint,
          tvDefaultPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
