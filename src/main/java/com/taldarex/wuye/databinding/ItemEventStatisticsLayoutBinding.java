/*
 * Inflates or wraps the item_event_statistics_layout tree and binds four required text views under
 * a LinearLayout root. The inflate overloads funnel into bind. bind checks each ID in order and
 * either builds the binding or throws NullPointerException for the first view it cannot find, so
 * no partially filled instance is ever returned.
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

public final class ItemEventStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildNameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeNameTv;

  /**
   * The constructor is private and only stores the references. Validation happens earlier, in
   * bind.
   */
  private ItemEventStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildNameTv, @NonNull TextView numTv, @NonNull TextView timeTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.buildNameTv = buildNameTv;
    this.numTv = numTv;
    this.timeTv = timeTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but never attached here. When attachToParent is true,
    // addView attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_event_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if build_name_tv and num_tv are present but time_tv is not, the break leaves
      // id set to time_tv and type_name_tv is never searched.
      id = com.czt.saas.R.id.build_name_tv;
      TextView buildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all four views are found.
      return new ItemEventStatisticsLayoutBinding((LinearLayout) rootView, buildNameTv, numTv,
          timeTv, typeNameTv);
    }
    // The message text is fixed except for the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
