/*
 * Binds the statistics layout: a LinearLayout root with six children, namely three TextViews, an
 * ExpandableListView, a CustomTitle from com.taldarex.base.widget and a RelativeLayout. inflate
 * builds it from R.layout.activity_statistics and hands it to bind. bind returns an instance only
 * once all six ids resolve. The ids come from two R classes: mTitle_layout from com.czt.saas.R and
 * the rest from this package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastMonthTime;

  @NonNull
  public final ExpandableListView mExpandableListView;

  /**
   * Because the field is typed CustomTitle, the view found under mTitle_layout must be that class;
   * any other view type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView newDateTv;

  @NonNull
  public final TextView nextMonthTime;

  @NonNull
  public final RelativeLayout titleTimeLayout;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView lastMonthTime,
      @NonNull ExpandableListView mExpandableListView, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView newDateTv, @NonNull TextView nextMonthTime,
      @NonNull RelativeLayout titleTimeLayout) {
    this.rootView = rootView;
    this.lastMonthTime = lastMonthTime;
    this.mExpandableListView = mExpandableListView;
    this.mTitleLayout = mTitleLayout;
    this.newDateTv = newDateTv;
    this.nextMonthTime = nextMonthTime;
    this.titleTimeLayout = titleTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; with attachToParent true the root is added through addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id gets reported. For example, if new_date_tv and
    // next_month_time are both absent, the message names new_date_tv, since it is tried first.
    missingId: {
      id = R.id.last_month_time;
      TextView lastMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTime == null) {
        break missingId;
      }

      id = R.id.mExpandable_list_view;
      ExpandableListView mExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (mExpandableListView == null) {
        break missingId;
      }

      // This id is read from com.czt.saas.R while its neighbours use this package's R, so the
      // layout has to carry the id defined there for this lookup to match.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.new_date_tv;
      TextView newDateTv = ViewBindings.findChildViewById(rootView, id);
      if (newDateTv == null) {
        break missingId;
      }

      id = R.id.next_month_time;
      TextView nextMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthTime == null) {
        break missingId;
      }

      id = R.id.title_time_layout;
      RelativeLayout titleTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityStatisticsBinding((LinearLayout) rootView, lastMonthTime,
          mExpandableListView, mTitleLayout, newDateTv, nextMonthTime, titleTimeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
