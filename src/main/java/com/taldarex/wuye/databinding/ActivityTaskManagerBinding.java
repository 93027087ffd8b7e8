/*
 * Turns the activity_task_manager layout into one object that holds its views; the root is a
 * DrawerLayout. inflate turns the layout into views and calls bind. bind finds thirteen children
 * by id in a fixed order: calendar views, three ImageViews, an indicator, a swipe-refresh wrapper,
 * a pager and four TextViews. It also takes the root itself as taskDrawerLayout, then builds the
 * holder. If a child is missing, bind stops with a NullPointerException that names that id. The
 * result exposes every view through final public fields, and getRoot returns the root typed as
 * DrawerLayout.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.view.CustomCalendarLayout;
import com.taldarex.wuye.sas.view.CustomCalendarView;
import com.taldarex.wuye.sas.view.CustomSwipeRefreshLayout;
import com.taldarex.wuye.widget.NotScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaskManagerBinding implements ViewBinding {
  /**
   * getRoot returns this typed as DrawerLayout, so callers can use drawer methods without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomCalendarLayout calendarLayout;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final ImageView ivAuditIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llViewPageLayout;

  @NonNull
  public final MagicIndicator magicIndicatorTask;

  @NonNull
  public final CustomSwipeRefreshLayout swipeTask;

  @NonNull
  public final TextView taskCurrentMonth;

  @NonNull
  public final TextView taskCurrentToday;

  @NonNull
  public final TextView taskCurrentWeek;

  /**
   * taskDrawerLayout holds the same DrawerLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final DrawerLayout taskDrawerLayout;

  @NonNull
  public final NotScrollViewPager taskVp;

  @NonNull
  public final TextView tvLargeMonth;

  private ActivityTaskManagerBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomCalendarLayout calendarLayout, @NonNull CustomCalendarView calendarView,
      @NonNull ImageView ivAuditIcon, @NonNull ImageView ivBack, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llViewPageLayout, @NonNull MagicIndicator magicIndicatorTask,
      @NonNull CustomSwipeRefreshLayout swipeTask, @NonNull TextView taskCurrentMonth,
      @NonNull TextView taskCurrentToday, @NonNull TextView taskCurrentWeek,
      @NonNull DrawerLayout taskDrawerLayout, @NonNull NotScrollViewPager taskVp,
      @NonNull TextView tvLargeMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivAuditIcon = ivAuditIcon;
    this.ivBack = ivBack;
    this.ivSearchIcon = ivSearchIcon;
    this.llViewPageLayout = llViewPageLayout;
    this.magicIndicatorTask = magicIndicatorTask;
    this.swipeTask = swipeTask;
    this.taskCurrentMonth = taskCurrentMonth;
    this.taskCurrentToday = taskCurrentToday;
    this.taskCurrentWeek = taskCurrentWeek;
    this.taskDrawerLayout = taskDrawerLayout;
    this.taskVp = taskVp;
    this.tvLargeMonth = tvLargeMonth;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps its layout parameters without adding the
    // view; adding happens below only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id set to that missing
    // value, so the throw below names the first absent view in this order.
    missingId: {
      id = R.id.calendarLayout;
      CustomCalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_audit_icon;
      ImageView ivAuditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_page_layout;
      LinearLayout llViewPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llViewPageLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator_task;
      // MagicIndicator is matched purely by id like the app's own widgets; nothing here checks how
      // it is configured.
      MagicIndicator magicIndicatorTask = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTask == null) {
        break missingId;
      }

      id = R.id.swipe_task;
      CustomSwipeRefreshLayout swipeTask = ViewBindings.findChildViewById(rootView, id);
      if (swipeTask == null) {
        break missingId;
      }

      id = R.id.task_current_month;
      TextView taskCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrentMonth == null) {
        break missingId;
      }

      id = R.id.task_current_today;
      TextView taskCurrentToday = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrentToday == null) {
        break missingId;
      }

      id = R.id.task_current_week;
      TextView taskCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (taskCurrentWeek == null) {
        break missingId;
      }

      // The drawer is the root itself, which findChildViewById would not match because it searches
      // only below the root. The cast requires the layout root to be a DrawerLayout. No lookup
      // happens on this step, so which id gets reported is unaffected.
      DrawerLayout taskDrawerLayout = (DrawerLayout) rootView;

      id = R.id.task_vp;
      // findChildViewById returns the type the caller asks for, so a task_vp view that is not a
      // NotScrollViewPager throws ClassCastException at this assignment rather than being treated
      // as missing.
      NotScrollViewPager taskVp = ViewBindings.findChildViewById(rootView, id);
      if (taskVp == null) {
        break missingId;
      }

      id = R.id.tv_large_month;
      TextView tvLargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeMonth == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside taskDrawerLayout, so both fields end up
      // holding the same DrawerLayout instance.
      return new ActivityTaskManagerBinding((DrawerLayout) rootView, calendarLayout, calendarView,
          ivAuditIcon, ivBack, ivSearchIcon, llViewPageLayout, magicIndicatorTask, swipeTask,
          taskCurrentMonth, taskCurrentToday, taskCurrentWeek, taskDrawerLayout, taskVp,
          tvLargeMonth);
    }
    // getResourceName maps the int id to its package:type/entry name, which is appended to the
    // message; for example, a missing tv_large_month is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
