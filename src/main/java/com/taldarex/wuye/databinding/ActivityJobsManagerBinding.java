/*
 * Gives typed access to the views of the jobs manager screen layout, whose root is a
 * RelativeLayout: a content container, a list, three text views and a nested binding for an
 * included header. Both inflate methods create the view tree and then pass it to bind. Callers
 * that already hold an inflated tree can call bind directly. bind looks each view up once and
 * stores it in a final field, so later access costs nothing, and it throws as soon as any required
 * view is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityJobsManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout jobsContent;

  /**
   * A binding object rather than a raw view, so the header's own children are reached through its
   * fields.
   */
  @NonNull
  public final HeadSpinnerLayoutBinding jobsHead;

  @NonNull
  public final RecyclerView recyclerJobsDetail;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCounselorName;

  @NonNull
  public final TextView tvEvaluation;

  private ActivityJobsManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout jobsContent, @NonNull HeadSpinnerLayoutBinding jobsHead,
      @NonNull RecyclerView recyclerJobsDetail, @NonNull TextView tvAverage,
      @NonNull TextView tvCounselorName, @NonNull TextView tvEvaluation) {
    this.rootView = rootView;
    this.jobsContent = jobsContent;
    this.jobsHead = jobsHead;
    this.recyclerJobsDetail = recyclerJobsDetail;
    this.tvAverage = tvAverage;
    this.tvCounselorName = tvCounselorName;
    this.tvEvaluation = tvEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_jobs_manager, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent, or addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsManagerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still names the first view, in this
    // fixed order, that was not found.
    int id;
    missingId: {
      id = R.id.jobs_content;
      LinearLayout jobsContent = ViewBindings.findChildViewById(rootView, id);
      if (jobsContent == null) {
        break missingId;
      }

      id = R.id.jobs_head;
      View jobsHead = ViewBindings.findChildViewById(rootView, id);
      if (jobsHead == null) {
        break missingId;
      }
      // Reached only after the header view was found, so the nested bind never gets null.
      HeadSpinnerLayoutBinding binding_jobsHead = HeadSpinnerLayoutBinding.bind(jobsHead);

      id = R.id.recycler_jobs_detail;
      RecyclerView recyclerJobsDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobsDetail == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name;
      TextView tvCounselorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounselorName == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityJobsManagerBinding((RelativeLayout) rootView, jobsContent,
          binding_jobsHead, recyclerJobsDetail, tvAverage, tvCounselorName, tvEvaluation);
    }
    // Converts the numeric id to its package:type/entry form. For example, a missing tv_average
    // gives a message ending in id/tv_average.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
