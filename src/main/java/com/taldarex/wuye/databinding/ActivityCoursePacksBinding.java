/*
 * Wraps the course packs screen layout in one object with typed fields. inflate builds the view
 * tree from the layout resource, then bind looks up eight required child views by id and stores
 * them with the root. Callers read views through the public final fields and use getRoot as the
 * screen's content view. A missing required view stops bind with a NullPointerException that names
 * it, so a returned instance never holds a null reference.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

/**
 * Every field is set once in the private constructor, so an instance stays tied to the single view
 * tree it was bound to.
 */
public final class ActivityCoursePacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearEditText searchInputEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityCoursePacksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView searchBtn,
      @NonNull ClearEditText searchInputEdit, @NonNull LinearLayout searchLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.searchBtn = searchBtn;
    this.searchInputEdit = searchInputEdit;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the view is added at most once, by the next step.
    View root = inflater.inflate(R.layout.activity_course_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePacksBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first view in this order
    // that was absent. For example, if back_btn is found but mRecyclerView is not, id equals
    // R.id.mRecyclerView when the message is built.
    missingId: {
      id = R.id.back_btn;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches.
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_input_edit;
      ClearEditText searchInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEdit == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityCoursePacksBinding((LinearLayout) rootView, backBtn, mRecyclerView,
          mSwipeRefreshLayout, mTitleLayout, searchBtn, searchInputEdit, searchLayout, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
