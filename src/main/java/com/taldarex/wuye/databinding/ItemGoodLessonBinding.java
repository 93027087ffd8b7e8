/*
 * Gives typed access to the lesson row layout, a LinearLayout root with one ImageView and three
 * TextViews. inflate creates the tree and passes it to bind, which finds the four children in
 * order. The binding is built only when all four exist; otherwise bind throws with the first
 * missing id.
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

public final class ItemGoodLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodLesson;

  @NonNull
  public final TextView tvGoodLesson;

  @NonNull
  public final TextView tvGoodLessonBrowse;

  @NonNull
  public final TextView tvGoodLessonComment;

  private ItemGoodLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodLesson,
      @NonNull TextView tvGoodLesson, @NonNull TextView tvGoodLessonBrowse,
      @NonNull TextView tvGoodLessonComment) {
    this.rootView = rootView;
    this.ivGoodLesson = ivGoodLesson;
    this.tvGoodLesson = tvGoodLesson;
    this.tvGoodLessonBrowse = tvGoodLessonBrowse;
    this.tvGoodLessonComment = tvGoodLessonComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the returned view is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_good_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodLessonBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Because the ImageView is checked first, a layout lacking both ivGoodLesson and
    // tvGoodLessonComment reports ivGoodLesson. A view with a matching id but another class throws
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.ivGoodLesson;
      ImageView ivGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodLesson == null) {
        break missingId;
      }

      id = R.id.tvGoodLesson;
      TextView tvGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLesson == null) {
        break missingId;
      }

      id = R.id.tvGoodLessonBrowse;
      TextView tvGoodLessonBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLessonBrowse == null) {
        break missingId;
      }

      id = R.id.tvGoodLessonComment;
      TextView tvGoodLessonComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLessonComment == null) {
        break missingId;
      }

      return new ItemGoodLessonBinding((LinearLayout) rootView, ivGoodLesson, tvGoodLesson,
          tvGoodLessonBrowse, tvGoodLessonComment);
    }
    // getResourceName converts the int id into a package:type/name string; this line runs only
    // after one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
