/*
 * Inflates or wraps the audit_user_name layout and holds typed references to its LinearLayout root
 * and its single TextView, tvAuditUserName. Both inflate overloads lead into bind. bind looks the
 * TextView up by id and builds the holder. Callers then read the public field and use getRoot as
 * the view to show.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 审核人
 *
 */
public final class AuditUserNameBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvAuditUserName;

  private AuditUserNameBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvAuditUserName) {
    this.rootView = rootView;
    this.tvAuditUserName = tvAuditUserName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AuditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AuditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the root is
    // never attached here. Attaching is left to the explicit addView below, so bind wraps the
    // layout's own root either way. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.audit_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AuditUserNameBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_audit_user_name;
      TextView tvAuditUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserName == null) {
        break missingId;
      }

      return new AuditUserNameBinding((LinearLayout) rootView, tvAuditUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
