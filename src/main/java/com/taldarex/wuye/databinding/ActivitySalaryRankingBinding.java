/*
 * Binds the activity_salary_ranking layout to typed fields: two LinearLayout sections, a PieChart
 * and eleven TextViews for the date, total wages and company, group and project values under
 * bonus, performance and synthesize. inflate builds the view tree and passes its root to bind,
 * which resolves every child by ID in a fixed order and stops at the first absent one. The private
 * constructor is therefore only ever given a complete set. The field layout is the root view
 * itself, not a child looked up by ID.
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

import com.github.mikephil.charting.charts.PieChart;
import com.taldarex.wuye.R;

public final class ActivitySalaryRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBonusRanking;

  @NonNull
  public final LinearLayout llPerformanceRanking;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvBonusCompany;

  @NonNull
  public final TextView tvBonusGroup;

  @NonNull
  public final TextView tvBonusProject;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPerformanceCompany;

  @NonNull
  public final TextView tvPerformanceGroup;

  @NonNull
  public final TextView tvPerformanceProject;

  @NonNull
  public final TextView tvSynthesizeCompany;

  @NonNull
  public final TextView tvSynthesizeGroup;

  @NonNull
  public final TextView tvSynthesizeProject;

  @NonNull
  public final TextView tvTotalWages;

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private ActivitySalaryRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBonusRanking,
      @NonNull LinearLayout llPerformanceRanking, @NonNull PieChart pieChart,
      @NonNull TextView tvBonusCompany, @NonNull TextView tvBonusGroup,
      @NonNull TextView tvBonusProject, @NonNull TextView tvDate,
      @NonNull TextView tvPerformanceCompany, @NonNull TextView tvPerformanceGroup,
      @NonNull TextView tvPerformanceProject, @NonNull TextView tvSynthesizeCompany,
      @NonNull TextView tvSynthesizeGroup, @NonNull TextView tvSynthesizeProject,
      @NonNull TextView tvTotalWages) {
    this.rootView = rootView;
    this.layout = layout;
    this.llBonusRanking = llBonusRanking;
    this.llPerformanceRanking = llPerformanceRanking;
    this.pieChart = pieChart;
    this.tvBonusCompany = tvBonusCompany;
    this.tvBonusGroup = tvBonusGroup;
    this.tvBonusProject = tvBonusProject;
    this.tvDate = tvDate;
    this.tvPerformanceCompany = tvPerformanceCompany;
    this.tvPerformanceGroup = tvPerformanceGroup;
    this.tvPerformanceProject = tvPerformanceProject;
    this.tvSynthesizeCompany = tvSynthesizeCompany;
    this.tvSynthesizeGroup = tvSynthesizeGroup;
    this.tvSynthesizeProject = tvSynthesizeProject;
    this.tvTotalWages = tvTotalWages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater only borrows parent for layout params; the explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_salary_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryRankingBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path below; reaching the return means all
    // thirteen lookups found their view.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any missing-ID check runs.
      LinearLayout layout = (LinearLayout) rootView;

      // The views are checked in this order and id always holds the one being searched, so when
      // several are missing only the first in this sequence is reported; e.g. if both
      // ll_bonus_ranking and pie_chart are absent, the message names ll_bonus_ranking.
      id = R.id.ll_bonus_ranking;
      LinearLayout llBonusRanking = ViewBindings.findChildViewById(rootView, id);
      if (llBonusRanking == null) {
        break missingId;
      }

      id = R.id.ll_performance_ranking;
      LinearLayout llPerformanceRanking = ViewBindings.findChildViewById(rootView, id);
      if (llPerformanceRanking == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_bonus_company;
      TextView tvBonusCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCompany == null) {
        break missingId;
      }

      id = R.id.tv_bonus_group;
      TextView tvBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusGroup == null) {
        break missingId;
      }

      id = R.id.tv_bonus_project;
      TextView tvBonusProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProject == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_performance_company;
      TextView tvPerformanceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceCompany == null) {
        break missingId;
      }

      id = R.id.tv_performance_group;
      TextView tvPerformanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceGroup == null) {
        break missingId;
      }

      id = R.id.tv_performance_project;
      TextView tvPerformanceProject = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceProject == null) {
        break missingId;
      }

      id = R.id.tv_synthesize_company;
      TextView tvSynthesizeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizeCompany == null) {
        break missingId;
      }

      id = R.id.tv_synthesize_group;
      TextView tvSynthesizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizeGroup == null) {
        break missingId;
      }

      id = R.id.tv_synthesize_project;
      TextView tvSynthesizeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesizeProject == null) {
        break missingId;
      }

      id = R.id.tv_total_wages;
      TextView tvTotalWages = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWages == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layout refer to the same
      // LinearLayout.
      return new ActivitySalaryRankingBinding((LinearLayout) rootView, layout, llBonusRanking,
          llPerformanceRanking, pieChart, tvBonusCompany, tvBonusGroup, tvBonusProject, tvDate,
          tvPerformanceCompany, tvPerformanceGroup, tvPerformanceProject, tvSynthesizeCompany,
          tvSynthesizeGroup, tvSynthesizeProject, tvTotalWages);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
