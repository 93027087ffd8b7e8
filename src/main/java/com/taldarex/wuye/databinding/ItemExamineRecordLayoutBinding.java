/*
 * Gives typed access to the views of the item_examine_record_layout layout, including a
 * RecyclerView nested in each inflated row. The inflate overloads create the tree and call bind,
 * which finds four text views and the list by ID, then stores them once in final fields. Nothing
 * is searched again after construction, and a missing child stops bind with a NullPointerException
 * naming the resource.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemExamineRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditInfoTv;

  @NonNull
  public final TextView auditResultTv;

  @NonNull
  public final TextView auditTimeTv;

  @NonNull
  public final TextView auditorNameTv;

  /**
   * This class sets no adapter or layout manager on the list; it only keeps the reference.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemExamineRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditInfoTv, @NonNull TextView auditResultTv, @NonNull TextView auditTimeTv,
      @NonNull TextView auditorNameTv, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.auditInfoTv = auditInfoTv;
    this.auditResultTv = auditResultTv;
    this.auditTimeTv = auditTimeTv;
    this.auditorNameTv = auditorNameTv;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params from it, while attaching is left to the
    // check below so bind always gets the root itself.
    View root = inflater.inflate(R.layout.item_examine_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.auditInfo_tv;
      TextView auditInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (auditInfoTv == null) {
        break missingId;
      }

      id = R.id.auditResult_tv;
      TextView auditResultTv = ViewBindings.findChildViewById(rootView, id);
      if (auditResultTv == null) {
        break missingId;
      }

      id = R.id.auditTime_tv;
      TextView auditTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (auditTimeTv == null) {
        break missingId;
      }

      id = R.id.auditorName_tv;
      TextView auditorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (auditorNameTv == null) {
        break missingId;
      }

      // The list's ID is read from com.czt.saas.R, while the four text views use this module's R.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemExamineRecordLayoutBinding((LinearLayout) rootView, auditInfoTv, auditResultTv,
          auditTimeTv, auditorNameTv, mRecyclerView);
    }
    // Example: if auditTime_tv is missing, id still holds R.id.auditTime_tv, so the message names
    // it and auditorName_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
