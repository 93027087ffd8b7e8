/*
 * Binds three required children of the activity_month_task layout: an EditText, a LinearLayout and
 * a RecyclerView, with a LinearLayout as the root. The inflate overloads produce the hierarchy and
 * pass it to bind. bind looks the ids up in order, and on the first missing one it throws with
 * that id's resource name, so no instance is built without all three views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityMonthTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuditMemo;

  @NonNull
  public final LinearLayout llAuditLayout;

  @NonNull
  public final RecyclerView recyclerUploadAuditAdjunct;

  private ActivityMonthTaskBinding(@NonNull LinearLayout rootView, @NonNull EditText etAuditMemo,
      @NonNull LinearLayout llAuditLayout, @NonNull RecyclerView recyclerUploadAuditAdjunct) {
    this.rootView = rootView;
    this.etAuditMemo = etAuditMemo;
    this.llAuditLayout = llAuditLayout;
    this.recyclerUploadAuditAdjunct = recyclerUploadAuditAdjunct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is attached below only on request. This requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_month_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup covers descendants of the root. A view with this id that is not an EditText
      // throws ClassCastException at this assignment.
      id = R.id.et_audit_memo;
      EditText etAuditMemo = ViewBindings.findChildViewById(rootView, id);
      if (etAuditMemo == null) {
        break missingId;
      }

      id = R.id.ll_audit_layout;
      LinearLayout llAuditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAuditLayout == null) {
        break missingId;
      }

      id = R.id.recycler_upload_audit_adjunct;
      RecyclerView recyclerUploadAuditAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUploadAuditAdjunct == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityMonthTaskBinding((LinearLayout) rootView, etAuditMemo, llAuditLayout,
          recyclerUploadAuditAdjunct);
    }
    // id holds the failing lookup's value. For example, a missing recycler_upload_audit_adjunct
    // gives a message ending in a name of the form package:id/recycler_upload_audit_adjunct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
