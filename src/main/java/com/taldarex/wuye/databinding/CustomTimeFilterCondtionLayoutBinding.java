/*
 * Binds the custom_time_filter_condtion_layout: a LinearLayout root with three text views for a
 * name, a start time and an end time. Inflation runs through bind, which looks up the end, name
 * and start views in that order and throws on the first one missing. All three ids come from
 * another package's R class.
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

public final class CustomTimeFilterCondtionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView startTimeTv;

  private CustomTimeFilterCondtionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTv, @NonNull TextView nameTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.nameTv = nameTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimeFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimeFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, the view bind expects, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.custom_time_filter_condtion_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimeFilterCondtionLayoutBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that the failing id survives the break.
    int id;
    missingId: {
      // end_time_tv is looked up first, so it is the id reported when several views are missing.
      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three lookups pass.
      return new CustomTimeFilterCondtionLayoutBinding((LinearLayout) rootView, endTimeTv, nameTv,
          startTimeTv);
    }
    // For example, if only start_time_tv is absent, the first two lookups pass and the message
    // names start_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
