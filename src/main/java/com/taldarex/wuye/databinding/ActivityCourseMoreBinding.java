/*
 * Binds the more-courses screen: a title bar, a lesson list and a refresh container under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which resolves the ids
 * in field order and stops at the first one absent with a NullPointerException naming it. The list
 * id comes from this app's R, while the title and refresh ids come from the other R class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCourseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Same shape as ActivityCourseLecturerDetailBinding, with this list in place of rlvLecturer.
   */
  @NonNull
  public final RecyclerView rlvGoodLesson;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCourseMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView rlvGoodLesson,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.rlvGoodLesson = rlvGoodLesson;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other inflate methods here; attaching and the
    // non-null parent rule when attaching are the same.
    View root = inflater.inflate(R.layout.activity_course_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlvGoodLesson;
      RecyclerView rlvGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodLesson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityCourseMoreBinding((LinearLayout) rootView, mTitleLayout, rlvGoodLesson,
          swipeRefreshLayout);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know id,
    // and that exception then replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
