/*
 * Binds the labels layout, a LinearLayout with an AutoLinefeedView for labels and a text view for
 * the case with no labels. inflate produces the tree and bind fills both final fields once. bind
 * checks the labels view first, then the text view, so when both are missing the error names only
 * the first.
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

public final class ActivityLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own widget class, so the lookup below succeeds only when the layout
   * declares that class or a subclass for this id.
   */
  @NonNull
  public final AutoLinefeedView autoLineLabels;

  @NonNull
  public final TextView tvNoLabels;

  private ActivityLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedView autoLineLabels, @NonNull TextView tvNoLabels) {
    this.rootView = rootView;
    this.autoLineLabels = autoLineLabels;
    this.tvNoLabels = tvNoLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, then added to the parent only when requested.
    View root = inflater.inflate(R.layout.activity_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_no_labels; the first failed lookup ends the block and decides which id
      // the error reports.
      id = R.id.auto_line_labels;
      AutoLinefeedView autoLineLabels = ViewBindings.findChildViewById(rootView, id);
      if (autoLineLabels == null) {
        break missingId;
      }

      id = R.id.tv_no_labels;
      TextView tvNoLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLabels == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before the binding is built.
      return new ActivityLabelsBinding((LinearLayout) rootView, autoLineLabels, tvNoLabels);
    }
    // Builds a readable resource name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
