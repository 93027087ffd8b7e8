/*
 * Wraps choice_end_time_layout: a RelativeLayout root holding the TextView tvChoiceEndTime.
 * inflate creates the tree and hands it to bind. bind finds the TextView by id and returns the
 * holder, or throws a NullPointerException naming the id when the TextView is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 预计完成时间
 *
 */
public final class ChoiceEndTimeLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvChoiceEndTime;

  private ChoiceEndTimeLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView tvChoiceEndTime) {
    this.rootView = rootView;
    this.tvChoiceEndTime = tvChoiceEndTime;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChoiceEndTimeLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChoiceEndTimeLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the RelativeLayout root that bind
    // expects, not the parent. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.choice_end_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChoiceEndTimeLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choice_end_time;
      TextView tvChoiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceEndTime == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a missing TextView is reported before a
      // wrong root type could throw ClassCastException.
      return new ChoiceEndTimeLayoutBinding((RelativeLayout) rootView, tvChoiceEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
