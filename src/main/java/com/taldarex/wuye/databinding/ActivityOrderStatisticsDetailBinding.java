/*
 * Holds typed references to the order statistics detail screen: a PieChart, a RecyclerView, the
 * check boxes dayBtn, weekBtn, monthBtn and yearBtn, a time selector row, the suspend_num_layout
 * row and an included title layout. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up each child in a fixed order, stops at the first one that is missing and
 * throws with its name; otherwise it calls the private constructor with all of them. The root view
 * is also stored as drawerLayout, and the title is wrapped in NewTitleLayoutBinding. All fields
 * are final and fixed for the binding's lifetime.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarex.wuye.R;

public final class ActivityOrderStatisticsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSuspendNum;

  @NonNull
  public final CheckBox dayBtn;

  /**
   * This is not a separate child: it holds the same object as rootView, so anything changed
   * through drawerLayout also changes getRoot().
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CheckBox monthBtn;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final View selectTimeBtn;

  @NonNull
  public final LinearLayout suspendNumLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timeTvArrow;

  /**
   * Wraps the included title layout, so its views are read through this binding rather than looked
   * up on the root.
   */
  @NonNull
  public final NewTitleLayoutBinding titleLayout;

  @NonNull
  public final CheckBox weekBtn;

  @NonNull
  public final CheckBox yearBtn;

  private ActivityOrderStatisticsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSuspendNum, @NonNull CheckBox dayBtn,
      @NonNull ConstraintLayout drawerLayout, @NonNull PieChart mPieChart,
      @NonNull RecyclerView mRecyclerView, @NonNull CheckBox monthBtn,
      @NonNull TextView projectNameTv, @NonNull View selectTimeBtn,
      @NonNull LinearLayout suspendNumLayout, @NonNull TextView textView6, @NonNull View timeLine,
      @NonNull TextView timeTv, @NonNull ImageView timeTvArrow,
      @NonNull NewTitleLayoutBinding titleLayout, @NonNull CheckBox weekBtn,
      @NonNull CheckBox yearBtn) {
    this.rootView = rootView;
    this.btnSuspendNum = btnSuspendNum;
    this.dayBtn = dayBtn;
    this.drawerLayout = drawerLayout;
    this.mPieChart = mPieChart;
    this.mRecyclerView = mRecyclerView;
    this.monthBtn = monthBtn;
    this.projectNameTv = projectNameTv;
    this.selectTimeBtn = selectTimeBtn;
    this.suspendNumLayout = suspendNumLayout;
    this.textView6 = textView6;
    this.timeLine = timeLine;
    this.timeTv = timeTv;
    this.timeTvArrow = timeTvArrow;
    this.titleLayout = titleLayout;
    this.weekBtn = weekBtn;
    this.yearBtn = yearBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done by hand below, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_statistics_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatisticsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_suspend_num;
      TextView btnSuspendNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspendNum == null) {
        break missingId;
      }

      id = R.id.day_btn;
      CheckBox dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is reused. This cast runs after
      // btn_suspend_num and day_btn have been found, so a root that is not a ConstraintLayout
      // throws ClassCastException here, unless one of those two views was already reported
      // missing.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      // Ids come from two R classes; whichever class supplies an id, the view must lie inside this
      // layout's tree.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.month_btn;
      CheckBox monthBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.select_time_btn;
      View selectTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeBtn == null) {
        break missingId;
      }

      id = R.id.suspend_num_layout;
      LinearLayout suspendNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (suspendNumLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_arrow;
      ImageView timeTvArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeTvArrow == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the null check above, so it never receives null.
      NewTitleLayoutBinding binding_titleLayout = NewTitleLayoutBinding.bind(titleLayout);

      id = R.id.week_btn;
      CheckBox weekBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekBtn == null) {
        break missingId;
      }

      id = R.id.year_btn;
      CheckBox yearBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearBtn == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as drawerLayout.
      return new ActivityOrderStatisticsDetailBinding((ConstraintLayout) rootView, btnSuspendNum,
          dayBtn, drawerLayout, mPieChart, mRecyclerView, monthBtn, projectNameTv, selectTimeBtn,
          suspendNumLayout, textView6, timeLine, timeTv, timeTvArrow, binding_titleLayout, weekBtn,
          yearBtn);
    }
    // id holds the id of the first view not found. For example, if week_btn is missing, every
    // earlier lookup succeeded, so the message names week_btn and year_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
