/*
 * Binds a "mine" course row with six children found by id under a LinearLayout root, which is also
 * exposed as llItem. Both inflate overloads end in bind. bind checks cv_num_tv, ivPhoto,
 * learnModel, status_tv, tvTitle and visibilityType_tv in that order. It stops at the first one
 * absent and throws a NullPointerException naming it; otherwise it returns a holder whose final
 * fields keep those references.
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

public final class ItemCourseMine2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvNumTv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView learnModel;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView visibilityTypeTv;

  private ItemCourseMine2Binding(@NonNull LinearLayout rootView, @NonNull TextView cvNumTv,
      @NonNull ImageView ivPhoto, @NonNull TextView learnModel, @NonNull LinearLayout llItem,
      @NonNull TextView statusTv, @NonNull TextView tvTitle, @NonNull TextView visibilityTypeTv) {
    this.rootView = rootView;
    this.cvNumTv = cvNumTv;
    this.ivPhoto = ivPhoto;
    this.learnModel = learnModel;
    this.llItem = llItem;
    this.statusTv = statusTv;
    this.tvTitle = tvTitle;
    this.visibilityTypeTv = visibilityTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no container layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater; parent only supplies layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_course_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMine2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so breaking out leaves it naming the child that was not
      // found. findChildViewById searches only the descendants of rootView.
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

      id = R.id.learnModel;
      TextView learnModel = ViewBindings.findChildViewById(rootView, id);
      if (learnModel == null) {
        break missingId;
      }

      // llItem is the root itself, so it needs no lookup and sits between the learnModel and
      // status_tv checks without affecting which id is reported. llItem and getRoot() are the same
      // object.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if status_tv and visibilityType_tv are both missing, the break happens at
      // status_tv, so only that id appears in the message.
      id = R.id.visibilityType_tv;
      TextView visibilityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCourseMine2Binding((LinearLayout) rootView, cvNumTv, ivPhoto, learnModel,
          llItem, statusTv, tvTitle, visibilityTypeTv);
    }
    // getResourceName gives the "<package>:id/<name>" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
