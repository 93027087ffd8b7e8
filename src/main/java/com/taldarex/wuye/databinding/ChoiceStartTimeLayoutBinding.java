/*
 * Wraps the choice_start_time_layout, a RelativeLayout root with one TextView child, and exposes
 * the TextView as a public final field. inflate builds the tree and passes its root to bind. bind
 * either returns a binding holding both the root and the TextView, or throws an exception naming
 * the view it could not find.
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

public final class ChoiceStartTimeLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvChoiceStartTime;

  private ChoiceStartTimeLayoutBinding(RelativeLayout rootView, TextView tvChoiceStartTime) {
    this.rootView = rootView;
    this.tvChoiceStartTime = tvChoiceStartTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent give the root its layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.choice_start_time_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent; the
      // one-argument inflate never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceStartTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choice_start_time;
      TextView tvChoiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStartTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, or ClassCastException is thrown even
      // after the TextView was found.
      return new ChoiceStartTimeLayoutBinding((RelativeLayout) rootView, tvChoiceStartTime);
    }
    // With a single lookup, id can only be R.id.tv_choice_start_time here, and getResourceName
    // renders it as package:type/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
