/*
 * Wraps the filter item layout, whose root is itself the only bound view: a TextView returned both
 * by getRoot and as checkedTextView, with no id lookup in bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ItemWorkOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkedTextView;

  private ItemWorkOrderFilterLayoutBinding(@NonNull TextView rootView,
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
  public static ItemWorkOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the argument, before the casts below are
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, not a child, and a root that is not a TextView throws
    // ClassCastException.
    TextView checkedTextView = (TextView) rootView;

    return new ItemWorkOrderFilterLayoutBinding((TextView) rootView, checkedTextView);
  }
}
