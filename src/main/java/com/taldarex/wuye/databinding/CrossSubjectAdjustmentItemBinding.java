/*
 * Binds the cross_subject_adjustment_item layout, a LinearLayout root holding a single text view.
 * bind performs one lookup and either returns the binding or throws, naming that id. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class CrossSubjectAdjustmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdjustedSubjects;

  private CrossSubjectAdjustmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdjustedSubjects) {
    this.rootView = rootView;
    this.tvAdjustedSubjects = tvAdjustedSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossSubjectAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossSubjectAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root.
    View root = inflater.inflate(R.layout.cross_subject_adjustment_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossSubjectAdjustmentItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports tv_adjusted_subjects.
    missingId: {
      id = R.id.tv_adjusted_subjects;
      TextView tvAdjustedSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedSubjects == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after the
      // lookup.
      return new CrossSubjectAdjustmentItemBinding((LinearLayout) rootView, tvAdjustedSubjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
