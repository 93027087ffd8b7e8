/*
 * Binds the item_tree_multilevel_layout row, a LinearLayout holding six required children: a
 * CheckBox, a LinearLayout, a TextView, a FrameLayout and two plain Views. inflate inflates
 * without attaching, adds the root to the parent on request, and hands it to bind. bind looks the
 * children up in declaration order, mixing one com.czt.saas.R ID with the app's own, and throws
 * NullPointerException naming the first missing ID, so a returned binding has no null fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTreeMultilevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View lineView;

  /**
   * The same lower_level_layout ID is a Group in ItemTreeMultiHeadLayoutBinding but a FrameLayout
   * here; each binding types the view only for its own layout.
   */
  @NonNull
  public final FrameLayout lowerLevelLayout;

  @NonNull
  public final View viewBg;

  private ItemTreeMultilevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout checkBoxLayout,
      @NonNull TextView contentTv, @NonNull View lineView,
      @NonNull FrameLayout lowerLevelLayout, @NonNull View viewBg) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.lowerLevelLayout = lowerLevelLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeMultilevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMultilevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated LinearLayout;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_tree_multilevel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMultilevelLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // check_box_layout comes from com.czt.saas.R while the other IDs here come from
      // com.taldarex.wuye.R.
      id = com.czt.saas.R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Found as a FrameLayout, so the layout must declare this ID on a FrameLayout or a subclass
      // of it.
      id = R.id.lower_level_layout;
      FrameLayout lowerLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLevelLayout == null) {
        break missingId;
      }

      // view_bg is typed as plain View, so any widget under this ID is accepted.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemTreeMultilevelLayoutBinding((LinearLayout) rootView, checkBox, checkBoxLayout,
          contentTv, lineView, lowerLevelLayout, viewBg);
    }
    // getResourceName resolves the failed ID, including one from com.czt.saas.R, into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
