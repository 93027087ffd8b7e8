/*
 * Gives typed access to the three child views of the item_examine_parameters_layout layout under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which checks the
 * children in order and builds the instance; bind can also wrap a root inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemExamineParametersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView parameterTv;

  /**
   * stateImg is an ImageView, so the layout element with this ID must be an ImageView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView stateImg;

  private ItemExamineParametersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberTv, @NonNull TextView parameterTv, @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.parameterTv = parameterTv;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineParametersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineParametersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_examine_parameters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineParametersLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order sets which ID is reported: if both parameter_tv and state_img are absent, only
    // parameter_tv is named.
    missingId: {
      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.parameter_tv;
      TextView parameterTv = ViewBindings.findChildViewById(rootView, id);
      if (parameterTv == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when bind receives a view
      // of another type.
      return new ItemExamineParametersLayoutBinding((LinearLayout) rootView, numberTv,
          parameterTv, stateImg);
    }
    // Runs only after a break; id names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
