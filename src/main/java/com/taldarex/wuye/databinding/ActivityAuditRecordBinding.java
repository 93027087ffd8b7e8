/*
 * Binds the audit record layout, a ViewPager and its MagicIndicator, to typed fields. The inflate
 * methods inflate the layout and hand the root to bind. bind checks both views and throws an
 * exception naming the first one that is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAuditRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager auditRecordVp;

  @NonNull
  public final MagicIndicator magicIndicatorAuditRecord;

  private ActivityAuditRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager auditRecordVp, @NonNull MagicIndicator magicIndicatorAuditRecord) {
    this.rootView = rootView;
    this.auditRecordVp = auditRecordVp;
    this.magicIndicatorAuditRecord = magicIndicatorAuditRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.activity_audit_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw below, with id left on that view's id.
    missingId: {
      id = R.id.audit_record_vp;
      ViewPager auditRecordVp = ViewBindings.findChildViewById(rootView, id);
      if (auditRecordVp == null) {
        break missingId;
      }

      id = R.id.magic_indicator_audit_record;
      MagicIndicator magicIndicatorAuditRecord = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorAuditRecord == null) {
        break missingId;
      }

      // Runs only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityAuditRecordBinding((LinearLayout) rootView, auditRecordVp,
          magicIndicatorAuditRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
