/*
 * Binds the quality_item_plan_time_line layout, a LinearLayout row showing one time TextView. bind
 * takes the root itself as the row field, looks up the time view by id, and throws with its
 * resource name if the view is absent. inflate builds the row and calls bind.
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

public final class QualityItemPlanTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout qualityItemPlanTimeLine;

  @NonNull
  public final TextView tvQualityTime;

  private QualityItemPlanTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qualityItemPlanTimeLine, @NonNull TextView tvQualityTime) {
    this.rootView = rootView;
    this.qualityItemPlanTimeLine = qualityItemPlanTimeLine;
    this.tvQualityTime = tvQualityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemPlanTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemPlanTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the row itself for bind. The parent then only
    // supplies layout params until addView attaches the row.
    View root = inflater.inflate(R.layout.quality_item_plan_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemPlanTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // When the row's root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      LinearLayout qualityItemPlanTimeLine = (LinearLayout) rootView;

      id = com.czt.saas.R.id.tv_quality_time;
      TextView tvQualityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTime == null) {
        break missingId;
      }

      return new QualityItemPlanTimeLineBinding((LinearLayout) rootView, qualityItemPlanTimeLine,
          tvQualityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
