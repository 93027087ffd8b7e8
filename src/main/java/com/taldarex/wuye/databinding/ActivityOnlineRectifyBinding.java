/*
 * Holds the root LinearLayout of this layout together with a RecyclerView and three TextViews, so
 * callers read them as fields. inflate inflates the layout and delegates to bind. bind looks up
 * each child in a fixed order, then either returns the filled holder or throws with the name of
 * the first id it could not find.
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

public final class ActivityOnlineRectifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHasPhoto;

  @NonNull
  public final TextView tvQualityChangeDescription;

  @NonNull
  public final TextView tvQualityDetailName;

  @NonNull
  public final TextView tvQualityDetailStandard;

  private ActivityOnlineRectifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHasPhoto, @NonNull TextView tvQualityChangeDescription,
      @NonNull TextView tvQualityDetailName, @NonNull TextView tvQualityDetailStandard) {
    this.rootView = rootView;
    this.recyclerHasPhoto = recyclerHasPhoto;
    this.tvQualityChangeDescription = tvQualityChangeDescription;
    this.tvQualityDetailName = tvQualityDetailName;
    this.tvQualityDetailStandard = tvQualityDetailStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root, not parent, and the optional addView
    // afterwards does the attaching. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineRectifyBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was missing.
    int id;
    missingId: {
      // These ids come from the com.czt.saas R class, not the com.taldarex.wuye one used for the
      // layout, so both must define them.
      id = com.czt.saas.R.id.recycler_has_photo;
      RecyclerView recyclerHasPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHasPhoto == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_description;
      TextView tvQualityChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeDescription == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_detail_name;
      TextView tvQualityDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityDetailName == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_detail_standard;
      TextView tvQualityDetailStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityDetailStandard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. If bind is called on another view
      // type, it fails here with a ClassCastException once all four children are found.
      return new ActivityOnlineRectifyBinding((LinearLayout) rootView, recyclerHasPhoto,
          tvQualityChangeDescription, tvQualityDetailName, tvQualityDetailStandard);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // For example, a missing recycler_has_photo is reported by that resource name rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
