/*
 * Wraps the choice_input_point layout, whose root is a RelativeLayout holding one TextView, and
 * exposes that TextView as a public final field. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks the child up by id and either builds the holder or throws an
 * exception naming the id it could not find.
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

public final class ChoiceInputPointBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvInputPoint;

  private ChoiceInputPointBinding(RelativeLayout rootView, TextView tvInputPoint) {
    this.rootView = rootView;
    this.tvInputPoint = tvInputPoint;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceInputPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceInputPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies the root's layout params; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.choice_input_point, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; the
      // one-argument inflate passes null and false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceInputPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_input_point;
      TextView tvInputPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChoiceInputPointBinding((RelativeLayout) rootView, tvInputPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
