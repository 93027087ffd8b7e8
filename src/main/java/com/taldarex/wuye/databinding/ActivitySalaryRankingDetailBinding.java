/*
 * Binds the activity_salary_ranking_detail layout: a LinearLayout root holding a RecyclerView and
 * a TextView. Either inflate overload inflates the layout and passes the root to bind, which needs
 * both children before it calls the private constructor.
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

public final class ActivitySalaryRankingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView salaryDetailRecycler;

  @NonNull
  public final TextView tvType;

  private ActivitySalaryRankingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView salaryDetailRecycler, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.salaryDetailRecycler = salaryDetailRecycler;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only provides layout params; the root is attached
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_salary_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryRankingDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first view not found;
    // salary_detail_recycler is checked first, so if both views are absent it is the one named.
    missingId: {
      id = R.id.salary_detail_recycler;
      RecyclerView salaryDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailRecycler == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySalaryRankingDetailBinding((LinearLayout) rootView, salaryDetailRecycler,
          tvType);
    }
    // Converts the failing numeric ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
