/*
 * Wraps the course pack detail layout: inflate builds the view tree, and bind finds six required
 * views (image, synopsis, time, title, list and title bar) and stores them with the root. Screens
 * read the views through the public final fields and show getRoot. An absent view makes bind throw
 * a NullPointerException that names it, so a returned binding holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityCoursePacksDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coursePackImg;

  @NonNull
  public final TextView coursePackSynopsis;

  @NonNull
  public final TextView coursePackTime;

  @NonNull
  public final TextView coursePackTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityCoursePacksDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coursePackImg, @NonNull TextView coursePackSynopsis,
      @NonNull TextView coursePackTime, @NonNull TextView coursePackTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.coursePackImg = coursePackImg;
    this.coursePackSynopsis = coursePackSynopsis;
    this.coursePackTime = coursePackTime;
    this.coursePackTitle = coursePackTitle;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePacksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePacksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag leaves adding the view to the check
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_packs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePacksDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Breaking out leaves id set to the view that was not found. If course_pack_img,
    // course_pack_synopsis and course_pack_time all resolve but course_pack_title does not, the
    // exception names course_pack_title.
    missingId: {
      id = R.id.course_pack_img;
      // The lookup covers views below rootView; a match on rootView's own id does not count.
      ImageView coursePackImg = ViewBindings.findChildViewById(rootView, id);
      if (coursePackImg == null) {
        break missingId;
      }

      id = R.id.course_pack_synopsis;
      TextView coursePackSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (coursePackSynopsis == null) {
        break missingId;
      }

      id = R.id.course_pack_time;
      TextView coursePackTime = ViewBindings.findChildViewById(rootView, id);
      if (coursePackTime == null) {
        break missingId;
      }

      id = R.id.course_pack_title;
      TextView coursePackTitle = ViewBindings.findChildViewById(rootView, id);
      if (coursePackTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // All six lookups succeeded to get here.
      return new ActivityCoursePacksDetailBinding((LinearLayout) rootView, coursePackImg,
          coursePackSynopsis, coursePackTime, coursePackTitle, mRecyclerView, mTitleLayout);
    }
    // The resource name turns the int id into readable text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
