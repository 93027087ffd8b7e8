/*
 * Binds a small layout with a LinearLayout root and one required EditText, and exposes that text
 * field to callers. inflate and bind together produce the instance, and bind throws naming
 * et_money if that field is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class AdjustmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * Private; reached only from bind once etMoney has been found.
   */
  private AdjustmentItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney) {
    this.rootView = rootView;
    this.etMoney = etMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. attachToParent adds it
    // afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.adjustment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_money;
      // Null means no et_money view under the root, which is the only path to the throw below.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      return new AdjustmentItemBinding((LinearLayout) rootView, etMoney);
    }
    // Because et_money is the only lookup, this message names et_money whenever it is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
