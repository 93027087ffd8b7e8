/*
 * Gives typed access to the three child views of the item_custom_last_single_layout resource under
 * a LinearLayout root. The inflate overloads build the tree and bind looks up content_tv,
 * line_view and right_arrow_icon in that order; the first one absent stops the lookup and throws
 * with its name. ItemOrgprojectSingleLayoutBinding binds the same three ids with the same types,
 * but from its own layout resource.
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

public final class ItemCustomLastSingleLayoutBinding implements ViewBinding {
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

  private ItemCustomLastSingleLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomLastSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLastSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; the view is attached only afterwards, and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_last_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout for the cast below.
   */
  @NonNull
  public static ItemCustomLastSingleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if right_arrow_icon is missing, content_tv and line_view are found, the break
    // leaves id as R.id.right_arrow_icon, and the throw reports that name.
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

      // Reached only when all three lookups succeeded.
      return new ItemCustomLastSingleLayoutBinding((LinearLayout) rootView, contentTv, lineView,
          rightArrowIcon);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
