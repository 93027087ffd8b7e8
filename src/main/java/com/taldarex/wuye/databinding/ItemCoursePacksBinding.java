/*
 * Binds the item_course_packs layout: it inflates the layout or takes an already inflated root,
 * looks up the image and title children by id, and keeps them with the root LinearLayout in final
 * fields. Both inflate overloads end in bind, so every instance comes from the same lookup and
 * fails the same way when a child is absent.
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

public final class ItemCoursePacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coursePacksImg;

  @NonNull
  public final TextView coursePacksTitle;

  private ItemCoursePacksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coursePacksImg, @NonNull TextView coursePacksTitle) {
    this.rootView = rootView;
    this.coursePacksImg = coursePacksImg;
    this.coursePacksTitle = coursePacksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument false stops the inflater from attaching; parent, when given, only supplies
    // layout parameters, and any attachment is done by the addView below, so the root is bound in
    // either case.
    View root = inflater.inflate(R.layout.item_course_packs, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePacksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.course_packs_img;
      ImageView coursePacksImg = ViewBindings.findChildViewById(rootView, id);
      if (coursePacksImg == null) {
        break missingId;
      }

      id = R.id.course__packs_title;
      TextView coursePacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (coursePacksTitle == null) {
        break missingId;
      }

      return new ItemCoursePacksBinding((LinearLayout) rootView, coursePacksImg, coursePacksTitle);
    }
    // Example: if the image is found but course__packs_title is not, id is that title id here, and
    // getResourceName turns it into the resource name put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
