/*
 * Binds the activity_budget_audit layout, whose root is a DrawerLayout. Its typed fields cover a
 * calendar layout and view, an ImageView, a LinearLayout, a MagicIndicator, a swipe-refresh
 * layout, a NotScrollViewPager and a TextView. inflate creates the tree and delegates to bind,
 * which finds eight children by id and stops with a NullPointerException naming the first missing
 * one. The root is exposed twice, through getRoot and through the public taskDrawerLayout field,
 * and both refer to the same object.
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

public final class ActivityBudgetAuditBinding implements ViewBinding {
  /**
   * Private reference to the root; taskDrawerLayout holds the same DrawerLayout instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomCalendarLayout calendarLayout;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llViewPageLayout;

  @NonNull
  public final MagicIndicator magicIndicatorTask;

  @NonNull
  public final CustomSwipeRefreshLayout swipeTask;

  /**
   * Not a child view: bind assigns rootView itself here, so this always equals getRoot().
   */
  @NonNull
  public final DrawerLayout taskDrawerLayout;

  @NonNull
  public final NotScrollViewPager taskVp;

  @NonNull
  public final TextView tvLargeMonth;

  /**
   * Private; bind is the only caller.
   */
  private ActivityBudgetAuditBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomCalendarLayout calendarLayout, @NonNull CustomCalendarView calendarView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llViewPageLayout,
      @NonNull MagicIndicator magicIndicatorTask,
      @NonNull CustomSwipeRefreshLayout swipeTask, @NonNull DrawerLayout taskDrawerLayout,
      @NonNull NotScrollViewPager taskVp, @NonNull TextView tvLargeMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.llViewPageLayout = llViewPageLayout;
    this.magicIndicatorTask = magicIndicatorTask;
    this.swipeTask = swipeTask;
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
  public static ActivityBudgetAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added with
    // parent.addView after inflating.
    View root = inflater.inflate(R.layout.activity_budget_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetAuditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id for the
    // message below. For example, with task_vp absent, the six earlier lookups succeed, id becomes
    // R.id.task_vp, and the exception names it.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_view_page_layout;
      LinearLayout llViewPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llViewPageLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator_task;
      MagicIndicator magicIndicatorTask = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTask == null) {
        break missingId;
      }

      id = R.id.swipe_task;
      CustomSwipeRefreshLayout swipeTask = ViewBindings.findChildViewById(rootView, id);
      if (swipeTask == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so this step cannot break out and leaves
      // id unchanged. The cast throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout taskDrawerLayout = (DrawerLayout) rootView;

      id = R.id.task_vp;
      NotScrollViewPager taskVp = ViewBindings.findChildViewById(rootView, id);
      if (taskVp == null) {
        break missingId;
      }

      id = R.id.tv_large_month;
      TextView tvLargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeMonth == null) {
        break missingId;
      }

      return new ActivityBudgetAuditBinding((DrawerLayout) rootView, calendarLayout, calendarView,
          ivBack, llViewPageLayout, magicIndicatorTask, swipeTask, taskDrawerLayout, taskVp,
          tvLargeMonth);
    }
    // Reached only via a break; turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
