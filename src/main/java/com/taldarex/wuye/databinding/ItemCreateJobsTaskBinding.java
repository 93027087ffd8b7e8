/*
 * Binds the item_create_jobs_task layout: a root LinearLayout, a plain View found by top_line and
 * a text view found by tv_item_task_point. inflate builds the tree and delegates to bind. bind
 * checks both children in that order before constructing the instance through the private
 * constructor.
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

public final class ItemCreateJobsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvItemTaskPoint;

  private ItemCreateJobsTaskBinding(@NonNull LinearLayout rootView, @NonNull View topLine,
      @NonNull TextView tvItemTaskPoint) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvItemTaskPoint = tvItemTaskPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateJobsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateJobsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false); the optional addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_create_jobs_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateJobsTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path below knows which child was absent.
    missingId: {
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_item_task_point;
      TextView tvItemTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTaskPoint == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemCreateJobsTaskBinding((LinearLayout) rootView, topLine, tvItemTaskPoint);
    }
    // Example: with top_line missing, id is still R.id.top_line and the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
