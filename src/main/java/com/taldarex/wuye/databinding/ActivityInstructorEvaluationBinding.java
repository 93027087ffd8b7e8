/*
 * Wraps the instructor evaluation layout, a LinearLayout root with one TextView for the task
 * score. inflate inflates the layout and passes the root to bind. bind looks up that TextView and
 * builds the binding, or throws NullPointerException with the id's resource name when the view is
 * absent.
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

public final class ActivityInstructorEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskScore;

  private ActivityInstructorEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskScore) {
    this.rootView = rootView;
    this.tvTaskScore = tvTaskScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructorEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_instructor_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructorEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_task_score;
      TextView tvTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, after the child lookup has already passed.
      return new ActivityInstructorEvaluationBinding((LinearLayout) rootView, tvTaskScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
