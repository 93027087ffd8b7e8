/*
 * Holds the views of a screen made of an included title layout and a FrameLayout. inflate builds
 * the layout, and bind looks up mFrame_layout and then titleLayout, wrapping titleLayout in
 * NewTitleLayoutBinding. bind throws with the resource name of the first of the two that is
 * missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityOrderStatisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is bound; none of its children are referenced here.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final NewTitleLayoutBinding titleLayout;

  private ActivityOrderStatisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull NewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so bind sees the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_statistics_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatisticsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the null check above, so it never receives null.
      NewTitleLayoutBinding binding_titleLayout = NewTitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderStatisticsListBinding((LinearLayout) rootView, mFrameLayout,
          binding_titleLayout);
    }
    // If mFrame_layout is missing, the title layout is never looked up and the message names
    // mFrame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
