/*
 * Binds the course collection row: three children are found by id under a LinearLayout root, and
 * the root itself is also exposed as llItem. Both inflate overloads hand off to bind. bind returns
 * the holder, or throws a NullPointerException naming the first missing id, checked in the order
 * cv_num_tv, ivPhoto, tvTitle.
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

public final class ItemCourseCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvNumTv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView cvNumTv,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNumTv = cvNumTv;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params; prefer the overload that
    // takes the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is used only for layout params. It must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById looks only among the descendants of rootView, never at
      // rootView itself. Each id is stored before its lookup, so a break leaves id pointing at the
      // child that was not found.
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

      // llItem is the root itself, so it needs no lookup and can never be reported missing; llItem
      // and getRoot() return the same object. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseCollectionBinding((LinearLayout) rootView, cvNumTv, ivPhoto, llItem,
          tvTitle);
    }
    // For example, with tvTitle absent, the first two lookups succeed and the message ends with
    // "<package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
