/*
 * Binds the audit record list item layout, rooted at a LinearLayout, to its four TextViews.
 * inflate produces a root and hands it to bind. bind checks the four children in a fixed order and
 * either returns a complete binding or throws, naming the first missing one.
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

/**
 * Holds the views for one inflated item; rootView stays private and is exposed only through
 * getRoot.
 */
public final class ItemAuditRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanName;

  private ItemAuditRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCause,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.tvCause = tvCause;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the returned view is the item itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_audit_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, so every @NonNull field really is
      // non-null.
      return new ItemAuditRecordListBinding((LinearLayout) rootView, tvCause, tvDate, tvName,
          tvPlanName);
    }
    // Example: if tv_cause and tv_date are found but tv_name is missing, the message names tv_name
    // even if tv_plan_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
