/*
 * Gives typed access to the two child views, content_tv and right_arrow_icon, of the
 * item_data_tree_title_layout resource under a LinearLayout root. The inflate overloads build the
 * tree and bind looks up the children in that order, throwing with the first missing id's name.
 * Unlike the single-select item bindings, this layout has no line_view.
 */
package com.taldarex.select.databinding;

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

import com.taldarex.select.R;

public final class ItemDataTreeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TextView or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView contentTv;

  /**
   * Must be an ImageView under right_arrow_icon, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView rightArrowIcon;

  private ItemDataTreeTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView rightArrowIcon) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataTreeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTreeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding the view to it happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_tree_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout for the constructor call to cast.
   */
  @NonNull
  public static ItemDataTreeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if content_tv is absent, the first lookup breaks at once with id set to
    // R.id.content_tv, and right_arrow_icon is never checked.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ItemDataTreeTitleLayoutBinding((LinearLayout) rootView, contentTv, rightArrowIcon);
    }
    // Resolves the id that failed into its resource name so the exception identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
