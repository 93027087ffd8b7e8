/*
 * Binds the person-statistics row layout, exposing its name, number and unit TextViews as fields.
 * inflate loads the layout, adds it to a parent only on request, and passes the root to bind. bind
 * finds all three children under the root, in that order, and throws a NullPointerException naming
 * the first id that is absent. A returned instance therefore never holds a null field.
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

public final class ItemPersonStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unitTv;

  private ItemPersonStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, while parent still shapes its
    // layout params; the add happens below only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_person_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonStatisticsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run name_tv, num_tv, unit_tv, and id always holds the one just tried, so if num_tv
    // and unit_tv are both absent the error names num_tv.
    missingId: {
      // Both name_tv and num_tv are read from com.czt.saas.R; unit_tv is read from this module's
      // R.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the layout's root is another view
      // type.
      return new ItemPersonStatisticsLayoutBinding((LinearLayout) rootView, nameTv, numTv, unitTv);
    }
    // The id is turned into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
