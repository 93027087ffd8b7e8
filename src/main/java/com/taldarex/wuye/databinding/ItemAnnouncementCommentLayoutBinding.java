/*
 * Binds item_announcement_comment_layout, a LinearLayout row holding the comment text, an
 * ImageView and name and time TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind, which resolves the four children by id and fails on the first one absent.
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

public final class ItemAnnouncementCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemAnnouncementCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull ImageView imgView, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.imgView = imgView;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row, not parent, is returned for binding; attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after the block, where id still holds the id that was not found.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // name_tv and time_tv ids are read from another R class than the layout's; a lookup works
      // only if these integers match the ids the inflated views carry.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemAnnouncementCommentLayoutBinding((LinearLayout) rootView, commentContent,
          imgView, nameTv, timeTv);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources,
    // replacing the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
