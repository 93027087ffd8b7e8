/*
 * Binds the activity_manager_audit_month layout, whose root is a LinearLayout, to ten typed, final
 * view references. Either inflate overload inflates the layout and delegates to bind. bind looks
 * the ids up beneath the root one at a time and only then calls the private constructor. The first
 * null lookup aborts binding with a NullPointerException naming that id, so there is no partial
 * binding and no state beyond the references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityManagerAuditMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView auditRecycler;

  @NonNull
  public final ImageView ivTaskCreate;

  @NonNull
  public final LinearLayout llAuditPoint;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditTaskGrade;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSave;

  /**
   * Argument order must match the call at the end of bind. Six TextView parameters sit together,
   * so a swap among them compiles and silently misassigns views such as tvPass and tvReject.
   */
  private ActivityManagerAuditMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView auditRecycler, @NonNull ImageView ivTaskCreate,
      @NonNull LinearLayout llAuditPoint, @NonNull LinearLayout llChangeLayout,
      @NonNull TextView tvAuditName, @NonNull TextView tvAuditTaskGrade,
      @NonNull TextView tvAuditTime, @NonNull TextView tvPass, @NonNull TextView tvReject,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.auditRecycler = auditRecycler;
    this.ivTaskCreate = ivTaskCreate;
    this.llAuditPoint = llAuditPoint;
    this.llChangeLayout = llChangeLayout;
    this.tvAuditName = tvAuditName;
    this.tvAuditTaskGrade = tvAuditTaskGrade;
    this.tvAuditTime = tvAuditTime;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAuditMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. parent is still handed to the inflater with
   * attachToRoot false, so the root gets LayoutParams derived from the parent. The root is added
   * before bind checks its children.
   */
  @NonNull
  public static ActivityManagerAuditMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manager_audit_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAuditMonthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Every id here is read from com.taldarex.wuye.R, the same class that supplies the layout
    // constant, rather than from com.czt.saas.R.
    missingId: {
      id = R.id.audit_recycler;
      // The RecyclerView is only located here; this class sets no layout manager or adapter on it.
      RecyclerView auditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (auditRecycler == null) {
        break missingId;
      }

      id = R.id.iv_task_create;
      ImageView ivTaskCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCreate == null) {
        break missingId;
      }

      id = R.id.ll_audit_point;
      LinearLayout llAuditPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAuditPoint == null) {
        break missingId;
      }

      id = R.id.ll_change_layout;
      LinearLayout llChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLayout == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      TextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      id = R.id.tv_audit_task_grade;
      TextView tvAuditTaskGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTaskGrade == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root cast throws ClassCastException
      // if bind was given a view that is not a LinearLayout.
      return new ActivityManagerAuditMonthBinding((LinearLayout) rootView, auditRecycler,
          ivTaskCreate, llAuditPoint, llChangeLayout, tvAuditName, tvAuditTaskGrade, tvAuditTime,
          tvPass, tvReject, tvSave);
    }
    // Because the ten checks run in sequence, a layout lacking both tv_pass and tv_save reports
    // tv_pass, the earlier lookup. getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
