/*
 * Binds the lecturer_course_item layout: a LinearLayout root with an ImageView and four TextViews.
 * inflate creates the tree and passes its root to bind. bind finds the children by ID in order and
 * either returns a binding or throws a NullPointerException naming the first missing ID.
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

public final class LecturerCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvNumTv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView sizeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView visibilityTypeTv;

  private LecturerCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cvNumTv,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llItem, @NonNull TextView sizeNum,
      @NonNull TextView tvTitle, @NonNull TextView visibilityTypeTv) {
    this.rootView = rootView;
    this.cvNumTv = cvNumTv;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.sizeNum = sizeNum;
    this.tvTitle = tvTitle;
    this.visibilityTypeTv = visibilityTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturerCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturerCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root, which bind needs; a non-null parent
    // is required if attachToParent is true.
    View root = inflater.inflate(R.layout.lecturer_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturerCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view not found. The
    // order is cv_num_tv, ivPhoto, size_num, tvTitle, visibilityType_tv.
    missingId: {
      id = R.id.cv_num_tv;
      TextView cvNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cvNumTv == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llItem is the root itself, so it is not looked up and cannot be the reported missing view.
      // It and getRoot return the same LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.size_num;
      TextView sizeNum = ViewBindings.findChildViewById(rootView, id);
      if (sizeNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visibilityType_tv;
      TextView visibilityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTypeTv == null) {
        break missingId;
      }

      // Both the root argument and llItem refer to the same object; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LecturerCourseItemBinding((LinearLayout) rootView, cvNumTv, ivPhoto, llItem,
          sizeNum, tvTitle, visibilityTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
