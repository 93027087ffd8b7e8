/*
 * Wraps choice_flag_layout: a LinearLayout root with a single TextView, tvChoiceView. Callers get
 * the holder through either inflate overload, which inflates the resource and calls bind. bind
 * finds the TextView by id, then builds the holder around the root and that view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 标记的view
 *
 */
public final class ChoiceFlagLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvChoiceView;

  private ChoiceFlagLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvChoiceView) {
    this.rootView = rootView;
    this.tvChoiceView = tvChoiceView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChoiceFlagLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChoiceFlagLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it lends layout params to the inflated root. Attaching is a separate
    // step, so the returned binding wraps the root either way.
    View root = inflater.inflate(R.layout.choice_flag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChoiceFlagLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choice_view;
      TextView tvChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceView == null) {
        break missingId;
      }

      return new ChoiceFlagLayoutBinding((LinearLayout) rootView, tvChoiceView);
    }
    // Reached only through the break, when tv_choice_view is absent. The resource name from
    // getResources makes the message readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
