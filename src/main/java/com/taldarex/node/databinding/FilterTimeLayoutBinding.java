/*
 * Wraps an inflated tree in typed fields. inflate builds it and hands the root to bind, which
 * resolves three TextView children by id in a fixed order. bind builds the holder only when all
 * three exist and throws otherwise. Callers use the public fields directly; nothing re-reads the
 * tree after binding.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

/**
 * Binding for filter_time_layout: a date-range filter row, title, start and end date.
 */
public final class FilterTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView endDateTv;

  private FilterTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView startDateTv, @NonNull TextView endDateTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.startDateTv = startDateTv;
    this.endDateTv = endDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params; the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside jumps past the return to the error path, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      return new FilterTimeLayoutBinding((LinearLayout) rootView, titleTv, startDateTv, endDateTv);
    }
    // getResourceName renders the int id in its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
