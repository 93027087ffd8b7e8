/*
 * Binds the item_custom_options_layout layout: a single WheelView child found by id, plus the root
 * LinearLayout. The root is exposed twice, through getRoot and as optionspicker. Both inflate
 * overloads end in bind, which throws naming mWheelView when that child is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.wheelview.WheelView;

public final class ItemCustomOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView mWheelView;

  @NonNull
  public final LinearLayout optionspicker;

  private ItemCustomOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView mWheelView, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.mWheelView = mWheelView;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; the optional addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when mWheelView is absent, so id can hold nothing else on the
    // failure path.
    missingId: {
      id = R.id.mWheelView;
      // This WheelView is com.taldarex.wuye.wheelview.WheelView, not the contrarywind one used by
      // the time picker binding.
      WheelView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      // No lookup: optionspicker is the root view cast, the same object getRoot returns.
      LinearLayout optionspicker = (LinearLayout) rootView;

      return new ItemCustomOptionsLayoutBinding((LinearLayout) rootView, mWheelView, optionspicker);
    }
    // Example: a layout without mWheelView reaches here with id equal to R.id.mWheelView, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
