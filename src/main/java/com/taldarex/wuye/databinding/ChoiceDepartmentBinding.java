/*
 * Binds choice_department: a LinearLayout root with one TextView, tvChoiceDepartment. inflate
 * builds the tree and delegates to bind. bind takes the root itself as llChoiceDepartment, finds
 * the TextView by id, and returns the holder or throws when the TextView is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 选择回单部门
 *
 */
public final class ChoiceDepartmentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llChoiceDepartment;

  @androidx.annotation.NonNull
  public final TextView tvChoiceDepartment;

  private ChoiceDepartmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llChoiceDepartment,
      @androidx.annotation.NonNull TextView tvChoiceDepartment) {
    this.rootView = rootView;
    this.llChoiceDepartment = llChoiceDepartment;
    this.tvChoiceDepartment = tvChoiceDepartment;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChoiceDepartmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChoiceDepartmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below dereferences it. The
    // one-argument inflate always passes null together with false.
    View root = inflater.inflate(R.layout.choice_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChoiceDepartmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the same object as rootView. No lookup is needed because this view is the root
      // itself.
      LinearLayout llChoiceDepartment = (LinearLayout) rootView;
      id = R.id.tv_choice_department;
      TextView tvChoiceDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceDepartment == null) {
        break missingId;
      }

      return new ChoiceDepartmentBinding((LinearLayout) rootView, llChoiceDepartment,
          tvChoiceDepartment);
    }
    // Runs only when tv_choice_department was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
