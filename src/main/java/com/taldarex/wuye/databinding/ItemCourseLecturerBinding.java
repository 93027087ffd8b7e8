/*
 * Binds the course lecturer card, whose root is a CardView holding an introduction text, a
 * circular lecturer image and a name text. Both inflate overloads delegate to bind. bind looks the
 * three children up in the order introduce_tv, lecturer_img, lecturer_name, and returns the holder
 * or throws a NullPointerException naming the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseLecturerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final CircleImageView lecturerImg;

  @NonNull
  public final TextView lecturerName;

  private ItemCourseLecturerBinding(@NonNull CardView rootView, @NonNull TextView introduceTv,
      @NonNull CircleImageView lecturerImg, @NonNull TextView lecturerName) {
    this.rootView = rootView;
    this.introduceTv = introduceTv;
    this.lecturerImg = lecturerImg;
    this.lecturerName = lecturerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the CardView root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only yields layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLecturerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the child that failed rather than
      // an earlier one.
      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.lecturer_img;
      // The lookup result is cast to CircleImageView on assignment. A different view class at
      // lecturer_img throws ClassCastException here instead of triggering the missing-view path.
      CircleImageView lecturerImg = ViewBindings.findChildViewById(rootView, id);
      if (lecturerImg == null) {
        break missingId;
      }

      id = R.id.lecturer_name;
      TextView lecturerName = ViewBindings.findChildViewById(rootView, id);
      if (lecturerName == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ItemCourseLecturerBinding((CardView) rootView, introduceTv, lecturerImg,
          lecturerName);
    }
    // For example, if lecturer_name is absent, the first two lookups succeed and the message ends
    // with "<package>:id/lecturer_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
