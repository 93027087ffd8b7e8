/*
 * Binds the learning-record row: four children found by id under a LinearLayout root, with the
 * root also exposed as llItem. Both inflate overloads finish in bind. bind checks cv_num_tv,
 * ivPhoto, tvTitle and visibilityType_tv in that order. It either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemCourseLearnRecordBinding implements ViewBinding {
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

  @NonNull
  public final TextView visibilityTypeTv;

  private ItemCourseLearnRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView cvNumTv,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llItem, @NonNull TextView tvTitle,
      @NonNull TextView visibilityTypeTv) {
    this.rootView = rootView;
    this.cvNumTv = cvNumTv;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
    this.visibilityTypeTv = visibilityTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach by itself; parent is used only for layout params. It must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_learn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLearnRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. id is written before each search, so after
      // a break it names the absent child.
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

      // llItem is the root view itself, so it is never looked up and never reported missing;
      // llItem and getRoot() refer to the same LinearLayout. The cast throws ClassCastException
      // for any other root type.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if visibilityType_tv is missing while the first three lookups succeed, id
      // ends as R.id.visibilityType_tv and that name is reported.
      id = R.id.visibilityType_tv;
      TextView visibilityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTypeTv == null) {
        break missingId;
      }

      return new ItemCourseLearnRecordBinding((LinearLayout) rootView, cvNumTv, ivPhoto, llItem,
          tvTitle, visibilityTypeTv);
    }
    // getResourceName expands the id to "<package>:id/<name>" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
