/*
 * Exposes the four children of item_step_state_layout, two plain Views and two TextViews under a
 * LinearLayout root, as final fields of a binding object. Both inflate overloads build the tree
 * and route it through bind, which checks each child in order. bind either constructs the binding
 * or throws a NullPointerException naming the first id not found. bind also accepts a view tree
 * inflated some other way, as long as its root is a LinearLayout.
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

public final class ItemStepStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView stepNameTv;

  @NonNull
  public final TextView tagTv;

  private ItemStepStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull View leftView,
      @NonNull View rightView, @NonNull TextView stepNameTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.stepNameTv = stepNameTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the root is attached later by
    // addView if asked.
    View root = inflater.inflate(R.layout.item_step_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepStateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the message: with left_view present and right_view missing, id holds
      // R.id.right_view at the break.
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.step_name_tv;
      TextView stepNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stepNameTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException after every child check has passed.
      return new ItemStepStateLayoutBinding((LinearLayout) rootView, leftView, rightView,
          stepNameTv, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
