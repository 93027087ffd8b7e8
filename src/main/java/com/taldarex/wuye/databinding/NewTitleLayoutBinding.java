/*
 * Binds new_title_layout, a LinearLayout bar holding a back icon, two right-hand icons, a
 * right-hand text and a title text. bind looks up the five children in a fixed order and returns a
 * binding only when all of them are present. inflate creates the views first and then delegates to
 * bind, optionally adding the root to a parent.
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

public final class NewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final ImageView taldarexRightIcon;

  @NonNull
  public final ImageView taldarexRightIcon2;

  @NonNull
  public final TextView taldarexRightTitle;

  @NonNull
  public final TextView taldarexTitle;

  private NewTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView taldarexBack,
      @NonNull ImageView taldarexRightIcon, @NonNull ImageView taldarexRightIcon2,
      @NonNull TextView taldarexRightTitle, @NonNull TextView taldarexTitle) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexRightIcon = taldarexRightIcon;
    this.taldarexRightIcon2 = taldarexRightIcon2;
    this.taldarexRightTitle = taldarexRightTitle;
    this.taldarexTitle = taldarexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only shapes layout params, and attachToParent
    // adds the root afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.new_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If, say, taldarexRightIcon2 is the first one missing, control
    // breaks out with id set to that id, and the two views already found are dropped.
    missingId: {
      // All five ids are read from another package's R class rather than the imported R, so the
      // layout's views must carry those ids for the lookups to succeed.
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_icon;
      ImageView taldarexRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_icon2;
      ImageView taldarexRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon2 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_title;
      TextView taldarexRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new NewTitleLayoutBinding((LinearLayout) rootView, taldarexBack, taldarexRightIcon,
          taldarexRightIcon2, taldarexRightTitle, taldarexTitle);
    }
    // The resource name of the first missing id is resolved through the root's resources, giving a
    // readable message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
