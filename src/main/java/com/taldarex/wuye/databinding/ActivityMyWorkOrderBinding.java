/*
 * Wraps the work-order screen layout in an object that exposes its back button, pie chart, list
 * and title text. The inflate overloads inflate the layout and pass it to bind. bind checks the
 * four children in order and throws a NullPointerException naming the first absent one instead of
 * returning a partial object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarex.wuye.R;

public final class ActivityMyWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView title;

  private ActivityMyWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PieChart mPieChart, @NonNull RecyclerView mRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mPieChart = mPieChart;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs come from two R classes: this other package's and the app's own. The order of the
      // lookups decides which missing view is reported, so a layout lacking both btn_back and
      // title reports btn_back.
      id = com.czt.saas.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMyWorkOrderBinding((LinearLayout) rootView, btnBack, mPieChart,
          mRecyclerView, title);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
