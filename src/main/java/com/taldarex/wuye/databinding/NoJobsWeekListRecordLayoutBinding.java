/*
 * Binds no_jobs_week_list_record_layout, a LinearLayout root with a hint TextView inside it. The
 * root is exposed twice, as getRoot() and as noRecordLayout, and only the text view is searched
 * for by id. inflate builds the views and then calls bind, optionally adding the root to a parent.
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
    // The parent supplies layout params only. attachToParent adds the view afterwards and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.no_jobs_week_list_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * noRecordLayout is taken by casting the root itself before any lookup, so it and getRoot() are
   * the same LinearLayout. A root of another type throws ClassCastException before the hint is
   * searched for.
   */
  @NonNull
  public static NoJobsWeekListRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout noRecordLayout = (LinearLayout) rootView;

    int id;
    // The single lookup breaks out of the block when tv_no_list_hint is absent, leaving id set for
    // the error message.
    missingId: {
      id = R.id.tv_no_list_hint;
      TextView tvNoListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoListHint == null) {
        break missingId;
      }

      // The root is passed twice on purpose: once as the binding root and once as noRecordLayout.
      return new NoJobsWeekListRecordLayoutBinding((LinearLayout) rootView, noRecordLayout,
          tvNoListHint);
    }
    // The missing id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
