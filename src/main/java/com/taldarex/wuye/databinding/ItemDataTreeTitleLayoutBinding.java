/*
 * Holds typed references to a LinearLayout row containing a content TextView and an arrow
 * ImageView. The inflate overloads create the row from its layout and pass it to bind. bind
 * resolves both children by ID and throws with the missing child's resource name if either is
 * absent.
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

public final class ItemDataTreeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView rightArrowIcon;

  /**
   * Private, so instances exist only after bind has found both children.
   */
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
    // The parent only supplies layout params here; the view is added afterwards when requested.
    // That later step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_tree_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTreeTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it set to the view
    // that could not be found. For example, if content_tv is found but right_arrow_icon is not, id
    // ends as right_arrow_icon.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, R.id.right_arrow_icon);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemDataTreeTitleLayoutBinding((LinearLayout) rootView, contentTv, rightArrowIcon);
    }
    // Reached only after a failed lookup. It converts the stored ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
