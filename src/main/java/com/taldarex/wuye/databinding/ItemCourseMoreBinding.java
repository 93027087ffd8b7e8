/*
 * Binds the "more courses" item: a course image, a participation-count text and a title under a
 * LinearLayout root. Both inflate overloads pass their root to bind. bind finds course_img,
 * course_participate_num and course_title in that order, and returns the holder or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemCourseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseParticipateNum;

  @NonNull
  public final TextView courseTitle;

  private ItemCourseMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImg,
      @NonNull TextView courseParticipateNum, @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.courseParticipateNum = courseParticipateNum;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params. It must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_course_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the labelled block leaves it holding
      // the id of the absent child.
      id = R.id.course_img;
      // The result is cast to ImageView on assignment. A view of another class at course_img
      // throws ClassCastException rather than being treated as missing.
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_participate_num;
      TextView courseParticipateNum = ViewBindings.findChildViewById(rootView, id);
      if (courseParticipateNum == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemCourseMoreBinding((LinearLayout) rootView, courseImg, courseParticipateNum,
          courseTitle);
    }
    // For example, if course_participate_num is missing, course_img is found first and the message
    // ends with "<package>:id/course_participate_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
