/*
 * Binds the quality_item_check_result_line layout, a LinearLayout row with one result TextView, to
 * typed non-null fields. bind checks the one child id and throws with its resource name if the
 * view is missing. inflate builds the row and passes it to bind.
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

public final class QualityItemCheckResultLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llQualityCheckResult;

  @NonNull
  public final TextView qualityCheckResult;

  private QualityItemCheckResultLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualityCheckResult, @NonNull TextView qualityCheckResult) {
    this.rootView = rootView;
    this.llQualityCheckResult = llQualityCheckResult;
    this.qualityCheckResult = qualityCheckResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemCheckResultLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemCheckResultLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.quality_item_check_result_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemCheckResultLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Assigned before id is set, but a cast cannot yield null. The throw below therefore only
      // ever sees the id from the result lookup.
      LinearLayout llQualityCheckResult = (LinearLayout) rootView;

      id = com.czt.saas.R.id.quality_check_result;
      TextView qualityCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (qualityCheckResult == null) {
        break missingId;
      }

      return new QualityItemCheckResultLineBinding((LinearLayout) rootView, llQualityCheckResult,
          qualityCheckResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
