/*
 * Gives typed access to the views of the new_head_layout resource: two ImageViews and three
 * TextViews inside a LinearLayout root. inflate loads the layout and passes the root to bind,
 * which checks the five children by id and throws a NullPointerException naming the first one that
 * is absent. The root is held twice: as rootView for getRoot and as llHeadTitleLayout for callers
 * that use the field. Both refer to the same object, so changes made through either are visible
 * through the other.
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

public final class NewHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final TextView taldarexRight2Title;

  @NonNull
  public final ImageView taldarexRightIcon;

  @NonNull
  public final TextView taldarexRightTitle;

  @NonNull
  public final TextView taldarexTitle;

  /**
   * Always the same object as rootView, because bind fills it with the cast root and does not
   * search for it.
   */
  @NonNull
  public final LinearLayout llHeadTitleLayout;

  private NewHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView taldarexBack,
      @NonNull TextView taldarexRight2Title, @NonNull ImageView taldarexRightIcon,
      @NonNull TextView taldarexRightTitle, @NonNull TextView taldarexTitle,
      @NonNull LinearLayout llHeadTitleLayout) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexRight2Title = taldarexRight2Title;
    this.taldarexRightIcon = taldarexRightIcon;
    this.taldarexRightTitle = taldarexRightTitle;
    this.taldarexTitle = taldarexTitle;
    this.llHeadTitleLayout = llHeadTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the header root, which bind expects,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.new_head_layout, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in alphabetical id order; id is updated before each lookup so it
   * names the failed view when the block is left early.
   */
  @NonNull
  public static NewHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = R.id.taldarex_right2_title;
      TextView taldarexRight2Title = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRight2Title == null) {
        break missingId;
      }

      id = R.id.taldarex_right_icon;
      ImageView taldarexRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon == null) {
        break missingId;
      }

      id = R.id.taldarex_right_title;
      TextView taldarexRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle == null) {
        break missingId;
      }

      id = R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and reused, so this step cannot fail except
      // through a ClassCastException if the root is not a LinearLayout.
      LinearLayout llHeadTitleLayout = (LinearLayout) rootView;

      return new NewHeadLayoutBinding((LinearLayout) rootView, taldarexBack, taldarexRight2Title,
          taldarexRightIcon, taldarexRightTitle, taldarexTitle, llHeadTitleLayout);
    }
    // For example, a layout with no taldarex_right_icon passes the first two checks and stops
    // there, and the message then ends in id/taldarex_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
