/*
 * Wraps a layout whose only view is a TextView, so the root and checkedTextView are the same
 * object and bind needs no child lookup or missing-id report. The inflate overloads build the view
 * and bind wraps it.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.select.R;

public final class ItemCommonFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkedTextView;

  private ItemCommonFilterLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView, rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a TextView or a subclass
    // of it.
    TextView checkedTextView = (TextView) rootView;

    return new ItemCommonFilterLayoutBinding((TextView) rootView, checkedTextView);
  }
}
