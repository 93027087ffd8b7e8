/*
 * Binds R.layout.item_jobs_manager. inflate builds the view tree, and bind locates tv_week_name
 * and tv_week_point under the RelativeLayout root and passes them to the private constructor. Both
 * views are required; if either is absent, bind throws a NullPointerException naming it.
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

public final class ItemJobsManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWeekName;

  @NonNull
  public final TextView tvWeekPoint;

  private ItemJobsManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWeekName,
      @NonNull TextView tvWeekPoint) {
    this.rootView = rootView;
    this.tvWeekName = tvWeekName;
    this.tvWeekPoint = tvWeekPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jobs_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      id = R.id.tv_week_point;
      TextView tvWeekPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPoint == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both fields are non-null as annotated.
      return new ItemJobsManagerBinding((RelativeLayout) rootView, tvWeekName, tvWeekPoint);
    }
    // Reached only through a break, when id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
