/*
 * Binds the course_type_dialog_layout: a LinearLayout root with a delete image, an indicator view,
 * a RecyclerView, a title layout and a confirm text. Inflation always goes through bind, which
 * checks five ids in order and throws on the first one missing. Three ids come from this package's
 * R and two, the RecyclerView and the title layout, from another package's R.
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

public final class CourseTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDelete;

  /**
   * This is typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView typeConfirm;

  private CourseTypeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDelete, @NonNull View indicatorView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout titleLayout,
      @NonNull TextView typeConfirm) {
    this.rootView = rootView;
    this.dialogDelete = dialogDelete;
    this.indicatorView = indicatorView;
    this.mRecyclerView = mRecyclerView;
    this.titleLayout = titleLayout;
    this.typeConfirm = typeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: no layout params are taken from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is returned and handed to bind. A
    // non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.course_type_dialog_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTypeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_delete;
      ImageView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // This id is resolved from the other package's R, so the layout must use the id that class
      // defines, or the lookup returns null and bind throws.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.type_confirm;
      TextView typeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (typeConfirm == null) {
        break missingId;
      }

      // The root cast happens only after all five views are found.
      return new CourseTypeDialogLayoutBinding((LinearLayout) rootView, dialogDelete, indicatorView,
          mRecyclerView, titleLayout, typeConfirm);
    }
    // id still holds the lookup that returned null, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
