/*
 * Binds the course-pack detail row: three text views for a number, a title and a learning status
 * under a LinearLayout root. Both inflate overloads delegate to bind. bind looks up course_num,
 * course_title and learn_status in that order. It returns the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemCoursePackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseNum;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView learnStatus;

  private ItemCoursePackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseNum, @NonNull TextView courseTitle, @NonNull TextView learnStatus) {
    this.rootView = rootView;
    this.courseNum = courseNum;
    this.courseTitle = courseTitle;
    this.learnStatus = learnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only produces layout params. It must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePackDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so after a break id names the missing child.
      // findChildViewById searches only below rootView.
      id = R.id.course_num;
      TextView courseNum = ViewBindings.findChildViewById(rootView, id);
      if (courseNum == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.learn_status;
      TextView learnStatus = ViewBindings.findChildViewById(rootView, id);
      if (learnStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemCoursePackDetailBinding((LinearLayout) rootView, courseNum, courseTitle,
          learnStatus);
    }
    // For example, if learn_status alone is missing, two lookups succeed and the message ends with
    // "<package>:id/learn_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
