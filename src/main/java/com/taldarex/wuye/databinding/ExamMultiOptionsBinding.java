/*
 * Binds a one-view layout whose root is itself a CheckBox, so getRoot and cbSelect return the same
 * object. bind does no child search: it checks the root for null and casts it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ExamMultiOptionsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same instance as rootView, kept as a named field for callers.
   */
  @NonNull
  public final CheckBox cbSelect;

  private ExamMultiOptionsBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamMultiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamMultiOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked.
    View root = inflater.inflate(R.layout.exam_multi_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamMultiOptionsBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a CheckBox.
    CheckBox cbSelect = (CheckBox) rootView;

    return new ExamMultiOptionsBinding((CheckBox) rootView, cbSelect);
  }
}
