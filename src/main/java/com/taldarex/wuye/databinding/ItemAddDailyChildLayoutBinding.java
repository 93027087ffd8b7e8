/*
 * Wraps the LinearLayout root of item_add_daily_child_layout with no child references, so bind
 * only rejects a null root and casts it, and getRoot hands it back. Both inflate overloads inflate
 * the layout and pass its root to bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ItemAddDailyChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddDailyChildLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDailyChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDailyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while returning the item root
    // itself, which bind needs; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_add_daily_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDailyChildLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddDailyChildLayoutBinding((LinearLayout) rootView);
  }
}
