/*
 * Gives typed access to the three child views of the item_orgproject_single_layout resource under
 * a LinearLayout root. The inflate overloads build the tree and bind finds content_tv, line_view
 * and right_arrow_icon in that order, throwing with the name of the first one missing. The ids and
 * types match ItemCustomLastSingleLayoutBinding, but each class inflates and binds its own layout
 * resource, so the two cannot be swapped.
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

public final class ItemOrgprojectSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Held as a plain View, so any widget type under line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView rightArrowIcon;

  private ItemOrgprojectSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull View lineView, @NonNull ImageView rightArrowIcon) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgprojectSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgprojectSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching follows when attachToParent is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.item_orgproject_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout; the constructor call below casts it.
   */
  @NonNull
  public static ItemOrgprojectSingleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if line_view is absent, content_tv is found, the break leaves id as
    // R.id.line_view, and right_arrow_icon is not looked up.
    missingId: {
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

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemOrgprojectSingleLayoutBinding((LinearLayout) rootView, contentTv, lineView,
          rightArrowIcon);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
