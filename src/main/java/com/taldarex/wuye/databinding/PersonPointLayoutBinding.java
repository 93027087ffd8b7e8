/*
 * Wraps a LinearLayout inflated from person_point_layout and exposes its point-time row, type
 * name, branch and time text views as final fields. The inflate overloads build the view tree and
 * hand its root to bind, which looks up each child by id in a fixed order and throws on the first
 * one that is absent. The root doubles as peronLinePoint, so that field and getRoot return the
 * same view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PersonPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPointTime;

  @NonNull
  public final LinearLayout peronLinePoint;

  @NonNull
  public final TextView pointTypeName;

  @NonNull
  public final TextView tvPointBranch;

  @NonNull
  public final TextView tvPointTime;

  private PersonPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointTime, @NonNull LinearLayout peronLinePoint,
      @NonNull TextView pointTypeName, @NonNull TextView tvPointBranch,
      @NonNull TextView tvPointTime) {
    this.rootView = rootView;
    this.llPointTime = llPointTime;
    this.peronLinePoint = peronLinePoint;
    this.pointTypeName = pointTypeName;
    this.tvPointBranch = tvPointBranch;
    this.tvPointTime = tvPointTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached binding with no parent, so the root's XML layout_* attributes are dropped by
   * the inflater.
   */
  @NonNull
  public static PersonPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // type without adding the view, so attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.person_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPointLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ll_point_time;
      LinearLayout llPointTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointTime == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, and the cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      LinearLayout peronLinePoint = (LinearLayout) rootView;

      id = R.id.point_type_name;
      TextView pointTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTypeName == null) {
        break missingId;
      }

      id = R.id.tv_point_branch;
      TextView tvPointBranch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointBranch == null) {
        break missingId;
      }

      id = R.id.tv_point_time;
      TextView tvPointTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointTime == null) {
        break missingId;
      }

      return new PersonPointLayoutBinding((LinearLayout) rootView, llPointTime, peronLinePoint,
          pointTypeName, tvPointBranch, tvPointTime);
    }
    // For example, if tv_point_branch is absent, id still holds R.id.tv_point_branch, so the
    // message names that view and tv_point_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
