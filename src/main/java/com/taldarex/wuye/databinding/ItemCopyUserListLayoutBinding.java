/*
 * Holds typed references to the four child views of the copy-user list row, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id and then either
 * builds the immutable holder or throws. The holder's fields are final and set only by the private
 * constructor. Callers can inflate once and read the public fields instead of calling findViewById
 * again.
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

public final class ItemCopyUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView userImg;

  private ItemCopyUserListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteView, @NonNull View lineView, @NonNull TextView nameTv,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so use the
    // three-argument overload when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_copy_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyUserListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if delete_view is found but line_view is not, the block exits with id equal to
      // R.id.line_view.
      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCopyUserListLayoutBinding((LinearLayout) rootView, deleteView, lineView,
          nameTv, userImg);
    }
    // getResourceName gives the full "<package>:id/<name>" form, so the message names the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
