/*
 * Binds the lecturer detail screen's title bar, list and pull-to-refresh container to typed
 * fields. inflate builds the layout and hands it to bind, which looks up the three children in
 * order and throws a NullPointerException naming the first one absent. The root must be a
 * LinearLayout. Two of the three ids come from a different R class than the layout resource.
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

public final class ActivityCourseLecturerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView rlvLecturer;

  /**
   * Held as a separate field from rlvLecturer; the binding does not link refresh events to the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCourseLecturerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView rlvLecturer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.rlvLecturer = rlvLecturer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the new root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_course_lecturer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLecturerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The mTitleLayout and swipeRefreshLayout ids come from the other R class and rlvLecturer's
      // from this app's R; the layout must define all three.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlvLecturer;
      RecyclerView rlvLecturer = ViewBindings.findChildViewById(rootView, id);
      if (rlvLecturer == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is first cast here, so a root that is not a LinearLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new ActivityCourseLecturerDetailBinding((LinearLayout) rootView, mTitleLayout,
          rlvLecturer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
