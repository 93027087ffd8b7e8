/*
 * Binds the choice_label_layout, whose LinearLayout root holds four looked-up views: an
 * AutoLinefeedView, a nested LinearLayout and two TextViews, each kept in a public final field.
 * inflate builds the view tree and defers to bind. bind fetches each view in a fixed order and
 * stops at the first one that is absent. The private constructor sets every field once, so a
 * binding either holds all four views or is never created.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.AutoLinefeedView;

public final class ChoiceLabelLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoLinefeedView autoLineShowChoiceLabel;

  public final LinearLayout llShowLabel;

  public final TextView tvChoiceLabel;

  public final TextView tvTaskLabel;

  private ChoiceLabelLayoutBinding(LinearLayout rootView, AutoLinefeedView autoLineShowChoiceLabel,
      LinearLayout llShowLabel, TextView tvChoiceLabel, TextView tvTaskLabel) {
    this.rootView = rootView;
    this.autoLineShowChoiceLabel = autoLineShowChoiceLabel;
    this.llShowLabel = llShowLabel;
    this.tvChoiceLabel = tvChoiceLabel;
    this.tvTaskLabel = tvTaskLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still shapes its
    // layout params; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.choice_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceLabelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_line_show_choice_label;
      // findChildViewById searches inside each child of the root, never the root itself, and
      // returns null when nothing matches. The result type comes from the variable, so a view of
      // another class under this id fails with ClassCastException.
      AutoLinefeedView autoLineShowChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLineShowChoiceLabel == null) {
        break missingId;
      }

      id = R.id.ll_show_label;
      LinearLayout llShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (llShowLabel == null) {
        break missingId;
      }

      id = R.id.tv_choice_label;
      TextView tvChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_label;
      TextView tvTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the four views are passed in the same order the
      // constructor takes them.
      return new ChoiceLabelLayoutBinding((LinearLayout) rootView, autoLineShowChoiceLabel,
          llShowLabel, tvChoiceLabel, tvTaskLabel);
    }
    // Only reached through a break, while id still holds the id of the lookup that failed. For
    // example, a layout lacking tv_choice_label stops with id set to R.id.tv_choice_label before
    // tv_task_label is tried, and getResourceName turns that id into a name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
