/*
 * Gives typed access to the course-filter screen under a LinearLayout root. It covers the back
 * button, filter and search controls, title, a shade view, and a list inside a refresh container.
 * inflate builds the tree and hands it to bind, which looks up nine required children in a fixed
 * order. bind returns an object only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class ActivityCourseFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is not exposed under a separate public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final RecyclerView rlvGoodLesson;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearEditText searchInputEdit;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as plain View, so any view class carrying shade_view satisfies the lookup.
   */
  @NonNull
  public final View shadeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind, after all nine lookups succeed, creates instances.
   */
  private ActivityCourseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull TextView filterBtn,
      @NonNull RecyclerView rlvGoodLesson, @NonNull TextView searchBtn,
      @NonNull ClearEditText searchInputEdit, @NonNull LinearLayout searchLayout,
      @NonNull View shadeView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.filterBtn = filterBtn;
    this.rlvGoodLesson = rlvGoodLesson;
    this.searchBtn = searchBtn;
    this.searchInputEdit = searchInputEdit;
    this.searchLayout = searchLayout;
    this.shadeView = shadeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container LayoutParams and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation, and attaching happens through addView
    // below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFilterBinding bind(@NonNull View rootView) {
    // Each break leaves id at the failing lookup. For example, if filter_btn and title_tv are both
    // missing, filter_btn is reported, since it is checked second and title_tv last.
    int id;
    missingId: {
      id = com.czt.saas.R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      // This ID and shade_view come from this package's R, while the rest use the fully qualified
      // R class; matching is by numeric value.
      id = R.id.rlvGoodLesson;
      RecyclerView rlvGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodLesson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_input_edit;
      ClearEditText searchInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEdit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shade_view;
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new ActivityCourseFilterBinding((LinearLayout) rootView, backBtn, filterBtn,
          rlvGoodLesson, searchBtn, searchInputEdit, searchLayout, shadeView, swipeRefreshLayout,
          titleTv);
    }
    // getResourceName converts the failed ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
