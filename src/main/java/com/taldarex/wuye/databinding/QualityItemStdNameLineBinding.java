/*
 * Binds a row that shows one check standard name. bind finds the name TextView under the root. It
 * exposes the root twice, through getRoot and as llCheckStdNameLayout, so both refer to the same
 * LinearLayout. A root of any other type fails the cast with a ClassCastException instead of the
 * missing-id error.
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

public final class QualityItemStdNameLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckStdNameLayout;

  @NonNull
  public final TextView tvQualityCheckName;

  private QualityItemStdNameLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckStdNameLayout, @NonNull TextView tvQualityCheckName) {
    this.rootView = rootView;
    // Holds the same object as rootView, under a second name.
    this.llCheckStdNameLayout = llCheckStdNameLayout;
    this.tvQualityCheckName = tvQualityCheckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemStdNameLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemStdNameLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true it is added just
    // below, and a null parent there throws.
    View root = inflater.inflate(R.layout.quality_item_std_name_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemStdNameLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout's root serves as this view, so it needs no lookup and no missing-id check.
      LinearLayout llCheckStdNameLayout = (LinearLayout) rootView;

      // The only id lookup in this binding, taken from com.czt.saas.R.
      id = com.czt.saas.R.id.tv_quality_check_name;
      TextView tvQualityCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckName == null) {
        break missingId;
      }

      return new QualityItemStdNameLineBinding((LinearLayout) rootView, llCheckStdNameLayout,
          tvQualityCheckName);
    }
    // Only the name lookup can break out of the block, so reaching here means
    // tv_quality_check_name was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
