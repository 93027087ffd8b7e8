/*
 * Binds item_step_list_layout, a LinearLayout row with a plain View and a TextView, into typed
 * fields. The inflate overloads create the tree and call bind, which finds step_color_view and
 * then step_name_tv, and throws with the name of whichever is absent first. The binding holds
 * references only and never changes them.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemStepListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a caller gets only View methods on it without a cast.
   */
  @NonNull
  public final View stepColorView;

  @NonNull
  public final TextView stepNameTv;

  private ItemStepListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View stepColorView,
      @NonNull TextView stepNameTv) {
    this.rootView = rootView;
    this.stepColorView = stepColorView;
    this.stepNameTv = stepNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If step_color_view is missing, step_name_tv is never looked up and the error names
      // step_color_view.
      id = R.id.step_color_view;
      View stepColorView = ViewBindings.findChildViewById(rootView, id);
      if (stepColorView == null) {
        break missingId;
      }

      id = R.id.step_name_tv;
      TextView stepNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stepNameTv == null) {
        break missingId;
      }

      return new ItemStepListLayoutBinding((LinearLayout) rootView, stepColorView, stepNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
