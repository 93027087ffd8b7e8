/*
 * Binds the item_scan_more_quality_point layout, a LinearLayout whose child views are not bound by
 * id, so the binding holds only its root; inflate produces the tree and bind wraps it.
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

public final class ItemScanMoreQualityPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemScanMoreQualityPointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMoreQualityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMoreQualityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_more_quality_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMoreQualityPointBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on rootView itself; a non-null view that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemScanMoreQualityPointBinding((LinearLayout) rootView);
  }
}
