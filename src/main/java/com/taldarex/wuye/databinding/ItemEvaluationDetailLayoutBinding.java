/*
 * Inflates or wraps the item_evaluation_detail_layout tree, whose root must be a FrameLayout, and
 * binds its two required text views. Both inflate overloads pass the root to bind, which looks up
 * each view by ID and throws, naming the first one that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEvaluationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView stateTv;

  private ItemEvaluationDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deptNameTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.deptNameTv = deptNameTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, not by the inflater, so a true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.item_evaluation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. If deptName_tv is missing, id still holds its value at the
      // break and state_tv is never looked up.
      id = com.czt.saas.R.id.deptName_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-ID error.
      return new ItemEvaluationDetailLayoutBinding((FrameLayout) rootView, deptNameTv, stateTv);
    }
    // This line is reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
