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

/** The type Work point layout binding. */
public final class WorkPointLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Field name keeps the "woke" spelling of its id woke_point_address.
   */
  @NonNull public final TextView wokePointAddress;

  /**
   * Same object as rootView: the root itself carries the work_point id, so it is taken by cast,
   * not looked up.
   */
  @NonNull public final LinearLayout workPoint;

  @NonNull public final TextView workPointBeginTime;

  @NonNull public final TextView workPointCode;

  @NonNull public final TextView workPointEndTime;

  private WorkPointLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView wokePointAddress,
      @NonNull LinearLayout workPoint,
      @NonNull TextView workPointBeginTime,
      @NonNull TextView workPointCode,
      @NonNull TextView workPointEndTime) {
    this.rootView = rootView;
    this.wokePointAddress = wokePointAddress;
    this.workPoint = workPoint;
    this.workPointBeginTime = workPointBeginTime;
    this.workPointCode = workPointCode;
    this.workPointEndTime = workPointEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate work point layout binding.
   *
   * @param inflater the inflater
   * @return the work point layout binding
   */
  @NonNull
  public static WorkPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate work point layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the work point layout binding
   */
  @NonNull
  public static WorkPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies layout params.
    View root = inflater.inflate(R.layout.work_point_layout, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind work point layout binding.
   *
   * @param rootView the root view
   * @return the work point layout binding
   */
  @NonNull
  public static WorkPointLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed; the root cast below needs no id since it
    // cannot be missing.
    missingId:
    {
      id = R.id.woke_point_address;
      TextView wokePointAddress = ViewBindings.findChildViewById(rootView, id);
      if (wokePointAddress == null) {
        break missingId;
      }

      // Cast instead of lookup because this view is the root; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout workPoint = (LinearLayout) rootView;

      id = R.id.work_point_begin_time;
      TextView workPointBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (workPointBeginTime == null) {
        break missingId;
      }

      id = R.id.work_point_code;
      TextView workPointCode = ViewBindings.findChildViewById(rootView, id);
      if (workPointCode == null) {
        break missingId;
      }

      id = R.id.work_point_end_time;
      TextView workPointEndTime = ViewBindings.findChildViewById(rootView, id);
      if (workPointEndTime == null) {
        break missingId;
      }

      // workPoint and the root argument are the same view passed twice.
      return new WorkPointLayoutBinding(
          (LinearLayout) rootView,
          wokePointAddress,
          workPoint,
          workPointBeginTime,
          workPointCode,
          workPointEndTime);
    }
    // Reports the first missing child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
