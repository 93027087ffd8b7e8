/*
 * Binds the course grid cell: a title, an image and a participant-count text under a LinearLayout
 * root. Both inflate overloads pass the inflated root to bind. bind finds the three children in
 * the order course_title, imgView, people_num, and either returns a holder with final references
 * or throws a NullPointerException naming the first missing id.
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

public final class ItemCourseGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView peopleNum;

  private ItemCourseGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTitle, @NonNull ImageView imgView, @NonNull TextView peopleNum) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.imgView = imgView;
    this.peopleNum = peopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGridviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that breaking out of the labelled block leaves it set
      // to the child that was not found.
      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCourseGridviewBinding((LinearLayout) rootView, courseTitle, imgView,
          peopleNum);
    }
    // For example, if people_num is absent after the other two are found, the message ends with
    // "<package>:id/people_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
