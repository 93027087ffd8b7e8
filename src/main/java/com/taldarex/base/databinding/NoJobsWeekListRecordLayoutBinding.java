/*
 * Binds no_jobs_week_list_record_layout, a LinearLayout holding a hint TextView, to typed fields.
 * noRecordLayout and rootView refer to the same view object, so showing or hiding one changes the
 * other.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;

public final class NoJobsWeekListRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noRecordLayout;

  @NonNull
  public final TextView tvNoListHint;

  private NoJobsWeekListRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noRecordLayout, @NonNull TextView tvNoListHint) {
    this.rootView = rootView;
    this.noRecordLayout = noRecordLayout;
    this.tvNoListHint = tvNoListHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoJobsWeekListRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoJobsWeekListRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; addView attaches only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.no_jobs_week_list_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoJobsWeekListRecordLayoutBinding bind(@NonNull View rootView) {
    // The root layout doubles as the no-record layout
    LinearLayout noRecordLayout = (LinearLayout) rootView;

    // Only the hint needs a lookup. findChildViewById searches below the root, which is why the
    // root itself is taken by cast rather than looked up. If the hint is missing, its resource
    // name goes into the exception.
    int id = R.id.tv_no_list_hint;
    TextView tvNoListHint = ViewBindings.findChildViewById(rootView, id);
    if (tvNoListHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as the root and as noRecordLayout.
    return new NoJobsWeekListRecordLayoutBinding((LinearLayout) rootView, noRecordLayout,
        tvNoListHint);
  }
}
