/*
 * Binds item_statistics_child01_layout, a LinearLayout root with two TextView children. inflate
 * builds the tree from the resource and delegates to bind. bind finds name_tv and then value_tv
 * under the root and keeps them in final fields. If one is missing, bind throws a
 * NullPointerException whose message holds that view's resource name.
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

public final class ItemStatisticsChild01LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  private ItemStatisticsChild01LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsChild01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsChild01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_statistics_child01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsChild01LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the error path below reports whichever view broke the
    // chain. With name_tv present and value_tv absent, the message names value_tv.
    missingId: {
      // The name_tv id is read from an R class in another package, while value_tv uses this
      // module's R. Both must match the ids in the layout.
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

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ItemStatisticsChild01LayoutBinding((LinearLayout) rootView, nameTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
