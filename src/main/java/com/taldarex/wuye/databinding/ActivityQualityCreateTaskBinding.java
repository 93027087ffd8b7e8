/*
 * Binds the activity_quality_create_task layout, a LinearLayout root holding a title bar, a
 * description EditText, three TextViews and a FrameLayout, to typed final fields. inflate creates
 * the tree and delegates to bind, so both entry points share one lookup path. bind resolves the
 * six children in the order they are declared as fields. It stops at the first one missing and
 * raises an exception that names that id, so a binding either holds every view or is never
 * created. Holders of the binding reach the views through the public fields, and getRoot returns
 * the LinearLayout they hang from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQualityCreateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQualityCreateTaskDescription;

  /**
   * Held as a FrameLayout; the field name is kept as it stands and does not describe the view
   * class.
   */
  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Class from the base widget package, found by the id mTitle_layout; the camel-cased field name
   * follows that id.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView tvQualityCheckEndTime;

  @NonNull
  public final TextView tvQualityCheckProject;

  @NonNull
  public final TextView tvQualityCheckStartTime;

  private ActivityQualityCreateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edQualityCreateTaskDescription, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView tvQualityCheckEndTime,
      @NonNull TextView tvQualityCheckProject, @NonNull TextView tvQualityCheckStartTime) {
    this.rootView = rootView;
    this.edQualityCreateTaskDescription = edQualityCreateTaskDescription;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
    this.tvQualityCheckEndTime = tvQualityCheckEndTime;
    this.tvQualityCheckProject = tvQualityCheckProject;
    this.tvQualityCheckStartTime = tvQualityCheckStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself; attaching happens
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quality_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityCreateTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break from any lookup skips the return and falls through to the exception, so a partial
    // binding is never built.
    missingId: {
      id = com.czt.saas.R.id.ed_quality_create_task_description;
      EditText edQualityCreateTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (edQualityCreateTaskDescription == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, which come from com.czt.saas.R, this one is taken from this
      // module's R; the search under rootView uses whatever int each class holds.
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_check_end_time;
      TextView tvQualityCheckEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckEndTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_check_project;
      TextView tvQualityCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckProject == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_check_start_time;
      TextView tvQualityCheckStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckStartTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The three TextViews share a type,
      // so swapping two of them would compile but bind the wrong views.
      return new ActivityQualityCreateTaskBinding((LinearLayout) rootView,
          edQualityCreateTaskDescription, linearLayout, mTitleLayout, tvQualityCheckEndTime,
          tvQualityCheckProject, tvQualityCheckStartTime);
    }
    // id still holds the failed lookup. If only the start-time TextView is absent, the five
    // earlier lookups succeed and the message names tv_quality_check_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
