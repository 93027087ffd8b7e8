/*
 * Binds the item_course_recommended layout, holding its root LinearLayout, two text views and a
 * RecyclerView as final fields. inflate creates the view tree from the layout resource and hands
 * it to bind. bind looks the three children up in a fixed order and either builds the binding or
 * throws naming the first absent id. Callers read the public fields directly; the RecyclerView's
 * adapter and contents are not set here.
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

public final class ItemCourseRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreGoodLesson;

  @NonNull
  public final RecyclerView rlvGoodLesson;

  @NonNull
  public final TextView tvRecommendedTitle;

  private ItemCourseRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreGoodLesson, @NonNull RecyclerView rlvGoodLesson,
      @NonNull TextView tvRecommendedTitle) {
    this.rootView = rootView;
    this.moreGoodLesson = moreGoodLesson;
    this.rlvGoodLesson = rlvGoodLesson;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment, if requested, happens below, so
    // bind always receives the new root.
    View root = inflater.inflate(R.layout.item_course_recommended, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run moreGoodLesson, rlvGoodLesson, tvRecommendedTitle; the first one that comes back
    // null ends the block with id still set to it.
    missingId: {
      id = R.id.moreGoodLesson;
      TextView moreGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodLesson == null) {
        break missingId;
      }

      id = R.id.rlvGoodLesson;
      RecyclerView rlvGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodLesson == null) {
        break missingId;
      }

      id = R.id.tvRecommendedTitle;
      TextView tvRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout makes this cast throw
      // ClassCastException rather than the missing-view exception.
      return new ItemCourseRecommendedBinding((LinearLayout) rootView, moreGoodLesson,
          rlvGoodLesson, tvRecommendedTitle);
    }
    // Example: with moreGoodLesson present and rlvGoodLesson absent, id is R.id.rlvGoodLesson and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
