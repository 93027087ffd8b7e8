/*
 * Binds the image-and-text course detail layout. inflate creates the tree, and bind resolves five
 * children by id plus the root, which fills both rootView and llCourse. Lookups run in field
 * order, and the first missing id stops binding with a NullPointerException that names it, so
 * every field of a returned binding is non-null.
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

import com.taldarex.wuye.R;

public final class ActivityCourseGoodDetalImageTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llCourse;

  /**
   * The RecyclerView shows no rows until the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rlvCourseComment;

  @NonNull
  public final TextView tvCollection;

  /**
   * A TextView here, unlike the field of the same name in ActivityCourseGoodDetailBinding, which
   * is a LinearLayout.
   */
  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvShare;

  private ActivityCourseGoodDetalImageTxtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull LinearLayout llCourse,
      @NonNull RecyclerView rlvCourseComment, @NonNull TextView tvCollection,
      @NonNull TextView tvSendComment, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.llCourse = llCourse;
    this.rlvCourseComment = rlvCourseComment;
    this.tvCollection = tvCollection;
    this.tvSendComment = tvSendComment;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGoodDetalImageTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGoodDetalImageTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_good_detal_image_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGoodDetalImageTxtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      // The root is reused as llCourse with no id set, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view error.
      LinearLayout llCourse = (LinearLayout) rootView;

      id = R.id.rlvCourseComment;
      RecyclerView rlvCourseComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvCourseComment == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityCourseGoodDetalImageTxtBinding((LinearLayout) rootView, ivCollection,
          llCourse, rlvCourseComment, tvCollection, tvSendComment, tvShare);
    }
    // id holds the last value set before the break, for example R.id.rlvCourseComment when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
