/*
 * Wraps the daily activity layout: inflate builds the view tree, and bind requires one list view,
 * stored with the root LinearLayout. A missing list makes bind throw a NullPointerException naming
 * its id.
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

public final class ActivityDailyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDaily;

  private ActivityDailyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDaily) {
    this.rootView = rootView;
    this.recyclerDaily = recyclerDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the layout params only; attaching is done below, just once.
    View root = inflater.inflate(R.layout.activity_daily_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyActivityBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, breaks out with its id.
    int id;
    // There is only one lookup, so a break here always reports recycler_daily.
    missingId: {
      id = R.id.recycler_daily;
      // Only views below rootView are searched.
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      return new ActivityDailyActivityBinding((LinearLayout) rootView, recyclerDaily);
    }
    // Builds the message from the resource name of recycler_daily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
