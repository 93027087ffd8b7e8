/*
 * Binds the item_course_type_layout layout, exposing a text view and a click target. Only the text
 * view is searched for by id. The click target field is the root LinearLayout itself, so the root
 * and itemOnclick are the same object.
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

public final class ItemCourseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout itemOnclick;

  private ItemCourseTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTypeTv, @NonNull LinearLayout itemOnclick) {
    this.rootView = rootView;
    this.courseTypeTv = courseTypeTv;
    this.itemOnclick = itemOnclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_type_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // course_type_tv is the single required child; if it is absent the block exits with id set to
    // it.
    missingId: {
      id = R.id.course_type_tv;
      TextView courseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeTv == null) {
        break missingId;
      }

      // No lookup backs this field: it reuses rootView, so a listener set on itemOnclick is set on
      // the whole item.
      LinearLayout itemOnclick = (LinearLayout) rootView;

      return new ItemCourseTypeLayoutBinding((LinearLayout) rootView, courseTypeTv, itemOnclick);
    }
    // Reached only when course_type_tv is missing; the exception message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
