/*
 * Binds a LinearLayout row that holds a check ImageView and a course-type TextView, and also
 * exposes the root itself as itemOnclick. inflate creates the row from its layout, and bind finds
 * the two children by ID. If either child is missing, bind throws with that child's resource name;
 * otherwise it returns a holder of the references.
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

public final class ItemDialogCourseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout itemOnclick;

  /**
   * Private, so construction goes through bind. There, itemOnclick is always passed the same
   * object as rootView.
   */
  private ItemDialogCourseTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView courseTypeTv,
      @NonNull LinearLayout itemOnclick) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.courseTypeTv = courseTypeTv;
    this.itemOnclick = itemOnclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens on the next lines. That
    // attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_course_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCourseTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID under test is written to id before each lookup. When a lookup returns null, the break
    // leaves that ID for the message after the block.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, R.id.check_img);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = ViewBindings.findChildViewById(rootView, R.id.course_type_tv);
      if (courseTypeTv == null) {
        break missingId;
      }

      // No lookup is needed, because itemOnclick is the root view itself. It can never be reported
      // missing and is the same object getRoot() returns.
      LinearLayout itemOnclick = (LinearLayout) rootView;

      return new ItemDialogCourseTypeLayoutBinding((LinearLayout) rootView, checkImg, courseTypeTv,
          itemOnclick);
    }
    // Reached only by a break. For example, if check_img exists but course_type_tv does not, id
    // holds course_type_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
