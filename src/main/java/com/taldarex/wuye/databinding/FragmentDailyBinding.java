/*
 * Binds two children of the fragment_daily layout, a RecyclerView and a LinearLayout, to a holder
 * whose root must be a LinearLayout. The layout is taken from com.taldarex.wuye.R, but both child
 * ids are read from com.czt.saas.R. The lookups therefore succeed only when the views in the
 * inflated layout carry those id values.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final LinearLayout fitLayout;

  private FragmentDailyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dailyList,
      @NonNull LinearLayout fitLayout) {
    this.rootView = rootView;
    this.dailyList = dailyList;
    this.fitLayout = fitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If dailyList is absent, id keeps this value and the message names dailyList; fit_layout is
      // then never searched.
      id = com.czt.saas.R.id.dailyList;
      RecyclerView dailyList = ViewBindings.findChildViewById(rootView, id);
      if (dailyList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDailyBinding((LinearLayout) rootView, dailyList, fitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
