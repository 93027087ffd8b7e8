/*
 * Gives typed access to item_statistics_child02_layout, a LinearLayout root with three TextView
 * children. inflate builds the tree from the resource and passes its root to bind. bind looks up
 * duration_tv, name_tv and value_tv in that order, and stops at the first one it cannot find. A
 * missing view yields a NullPointerException naming its resource. Otherwise all three, with the
 * root, go into final fields.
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

public final class ItemStatisticsChild02LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  private ItemStatisticsChild02LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationTv, @NonNull TextView nameTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsChild02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsChild02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that the returned view is the layout root
    // needed by bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_statistics_child02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsChild02LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the error path can name it. If
    // duration_tv is found but name_tv is not, id is name_tv when the block breaks.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, R.id.duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      // This id comes from an R class in another package rather than this module's R. The lookup
      // works only if the view in the layout has that same integer id.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, R.id.value_tv);
      if (valueTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ItemStatisticsChild02LayoutBinding((LinearLayout) rootView, durationTv, nameTv,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
