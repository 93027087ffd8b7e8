/*
 * Binds the attendance statistics layout, which holds a calendar, several ConstraintLayout
 * sections, icons, a month list and text labels, to typed fields. Callers inflate through one of
 * the inflate methods or pass an existing root to bind. bind resolves seventeen child views in a
 * fixed order and creates the object only when all of them exist. Otherwise it throws an exception
 * naming the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.taldarex.wuye.R;

/**
 * The root here is a ConstraintLayout, so getRoot and the cast in bind both use that type.
 */
public final class ActivityAttendanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDk;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipBc;

  @NonNull
  public final TextView tvTipTj;

  /**
   * Private; instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private ActivityAttendanceStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clDay, @NonNull ConstraintLayout clMonth,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpand, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDk, @NonNull RecyclerView rvMonth, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTipBc, @NonNull TextView tvTipTj) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clDay = clDay;
    this.clMonth = clMonth;
    this.clName = clName;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ll = ll;
    this.llDk = llDk;
    this.rvMonth = rvMonth;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTipBc = tvTipBc;
    this.tvTipTj = tvTipTj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a parent and nothing is
   * attached; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind expects; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_attendance_statistics, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceStatisticsBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the id whose lookup returned
    // null.
    int id;
    // Every lookup that returns null breaks here to the throw; falling through to the return means
    // all seventeen views exist.
    missingId: {
      // The calendar views are checked first, so a layout missing both calendarLayout and
      // tv_tip_tj reports calendarLayout.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Example: if the four views before this are found but cl_day is absent, id equals the
      // cl_day id when the break happens, and the exception text ends with that resource's name.
      id = R.id.cl_day;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_dk;
      LinearLayout llDk = ViewBindings.findChildViewById(rootView, id);
      if (llDk == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_bc;
      TextView tvTipBc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBc == null) {
        break missingId;
      }

      id = R.id.tv_tip_tj;
      TextView tvTipTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTj == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAttendanceStatisticsBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, clDay, clMonth, clName, clTitleBar, ivBack, ivExpand, ll, llDk, rvMonth,
          tvDay, tvMonth, tvName, tvTime, tvTipBc, tvTipTj);
    }
    // getResourceName formats the failing id as a full resource name; only one missing view is
    // ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
