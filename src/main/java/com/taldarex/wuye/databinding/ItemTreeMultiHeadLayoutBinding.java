/*
 * Binds the item_tree_multi_head_layout row, a ConstraintLayout with eight required children: four
 * TextViews, an ImageView, a ConstraintLayout Group and two plain Views. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind, which can also wrap an
 * existing view. bind resolves every child in declaration order and throws NullPointerException
 * naming the first missing ID, so a returned binding has no null fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTreeMultiHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakUpLine;

  @NonNull
  public final TextView contentTv;

  /**
   * A ConstraintLayout Group, found by ID like any other child; it is a helper for the views it
   * references rather than a container holding them.
   */
  @NonNull
  public final Group lowerLevelLayout;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup and callers get only
   * View methods.
   */
  @NonNull
  public final View lowerLevelView;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView underLine;

  @NonNull
  public final View viewBg;

  private ItemTreeMultiHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakUpLine, @NonNull TextView contentTv, @NonNull Group lowerLevelLayout,
      @NonNull View lowerLevelView, @NonNull ImageView nextIcon, @NonNull TextView nextTv,
      @NonNull TextView underLine, @NonNull View viewBg) {
    this.rootView = rootView;
    this.breakUpLine = breakUpLine;
    this.contentTv = contentTv;
    this.lowerLevelLayout = lowerLevelLayout;
    this.lowerLevelView = lowerLevelView;
    this.nextIcon = nextIcon;
    this.nextTv = nextTv;
    this.underLine = underLine;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeMultiHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMultiHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off during inflation so root is the inflated layout; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tree_multi_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMultiHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.break_up_line;
      TextView breakUpLine = ViewBindings.findChildViewById(rootView, id);
      if (breakUpLine == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The Group is looked up and null-checked like the visible children, so a layout without
      // lower_level_layout fails here.
      id = R.id.lower_level_layout;
      Group lowerLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLevelLayout == null) {
        break missingId;
      }

      // The ID is spelled lower_level_View with a capital V, and the resource must match that
      // spelling exactly.
      id = R.id.lower_level_View;
      View lowerLevelView = ViewBindings.findChildViewById(rootView, id);
      if (lowerLevelView == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.under_line;
      TextView underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTreeMultiHeadLayoutBinding((ConstraintLayout) rootView, breakUpLine, contentTv,
          lowerLevelLayout, lowerLevelView, nextIcon, nextTv, underLine, viewBg);
    }
    // On failure id holds the ID that broke out of the block, e.g. a missing next_icon produces a
    // message naming id/next_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
