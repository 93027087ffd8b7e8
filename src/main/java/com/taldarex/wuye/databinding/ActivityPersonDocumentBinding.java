/*
 * Gives typed access to the activity_person_document layout: a radar chart from the MPAndroidChart
 * library, a RecyclerView and four text views. inflate creates the layout and delegates to bind.
 * bind resolves the six children in order from this module's R and builds the binding only when
 * every one exists.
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

import com.github.mikephil.charting.charts.RadarChart;
import com.taldarex.wuye.R;

public final class ActivityPersonDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadarChart, so callers can configure the chart and set its data without casting.
   */
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompanyRanking;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProjectRanking;

  @NonNull
  public final TextView tvTenantRanking;

  private ActivityPersonDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RadarChart radarChart, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCompanyRanking, @NonNull TextView tvCount,
      @NonNull TextView tvProjectRanking, @NonNull TextView tvTenantRanking) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.recyclerView = recyclerView;
    this.tvCompanyRanking = tvCompanyRanking;
    this.tvCount = tvCount;
    this.tvProjectRanking = tvProjectRanking;
    this.tvTenantRanking = tvTenantRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never done by the inflater. It happens through addView only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityPersonDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view. If tv_count is
    // missing, radar_chart, recyclerView and tv_company_ranking pass and id is R.id.tv_count.
    missingId: {
      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      // Every id looked up in this method, including recyclerView, comes from this module's R
      // class.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_company_ranking;
      TextView tvCompanyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRanking == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_project_ranking;
      TextView tvProjectRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRanking == null) {
        break missingId;
      }

      id = R.id.tv_tenant_ranking;
      TextView tvTenantRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantRanking == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityPersonDocumentBinding((LinearLayout) rootView, radarChart, recyclerView,
          tvCompanyRanking, tvCount, tvProjectRanking, tvTenantRanking);
    }
    // getResourceName converts the missing id to package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
