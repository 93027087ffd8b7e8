/*
 * Binds the course_type_layout: a LinearLayout root with a filter text and three RecyclerViews.
 * The inflate overloads funnel into bind, which resolves the four children in a fixed order and
 * throws on the first one absent. The filter id is taken from another package's R, while the three
 * list ids and the layout come from this package's R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class CourseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterBtn;

  /**
   * The three lists are separate RecyclerView fields, and each must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView itemCourseType01;

  @NonNull
  public final RecyclerView itemCourseType02;

  @NonNull
  public final RecyclerView itemCourseType03;

  private CourseTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView filterBtn,
      @NonNull RecyclerView itemCourseType01, @NonNull RecyclerView itemCourseType02,
      @NonNull RecyclerView itemCourseType03) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.itemCourseType01 = itemCourseType01;
    this.itemCourseType02 = itemCourseType02;
    this.itemCourseType03 = itemCourseType03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, the view bind expects.
    View root = inflater.inflate(R.layout.course_type_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so a missing filter view is reported even if the lists are also
      // missing.
      id = com.czt.saas.R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.item_course_type01;
      RecyclerView itemCourseType01 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseType01 == null) {
        break missingId;
      }

      id = R.id.item_course_type02;
      RecyclerView itemCourseType02 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseType02 == null) {
        break missingId;
      }

      id = R.id.item_course_type03;
      RecyclerView itemCourseType03 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseType03 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has succeeded.
      return new CourseTypeLayoutBinding((LinearLayout) rootView, filterBtn, itemCourseType01,
          itemCourseType02, itemCourseType03);
    }
    // This is reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
