/*
 * Binds the item_quality_check_package_deatil layout, exposing only its root LinearLayout and no
 * child views. Both inflate overloads pass the inflated root to bind, which wraps it after a null
 * check.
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

public final class ItemQualityCheckPackageDeatilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQualityCheckPackageDeatilBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCheckPackageDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCheckPackageDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quality_check_package_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCheckPackageDeatilBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView here, so this explicit check is what rejects a null root
    // before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws.
    return new ItemQualityCheckPackageDeatilBinding((LinearLayout) rootView);
  }
}
