/*
 * Binds item_announcement_list_layout, a LinearLayout row with content, publish time and title
 * TextViews plus two ImageViews, one named imageView and one for read state. inflate produces the
 * tree and bind resolves those five required children into final fields; the first absent child
 * stops binding with a NullPointerException naming its id.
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

public final class ItemAnnouncementListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final ImageView readState;

  @NonNull
  public final TextView titleTv;

  private ItemAnnouncementListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView imageView, @NonNull TextView publishTimeTv,
      @NonNull ImageView readState, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.publishTimeTv = publishTimeTv;
    this.readState = readState;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent while keeping
    // the returned view as the row itself.
    View root = inflater.inflate(R.layout.item_announcement_list_layout, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, image, publish time, read state, title; a break leaves id on the
    // failing one, so e.g. with both image and title missing only the image id is reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.publishTime_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.read_state;
      ImageView readState = ViewBindings.findChildViewById(rootView, id);
      if (readState == null) {
        break missingId;
      }

      // title_tv comes from a different R class than the layout id and must equal the id the
      // inflated title view has.
      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five found: the root is cast to LinearLayout, throwing ClassCastException for any
      // other root type.
      return new ItemAnnouncementListLayoutBinding((LinearLayout) rootView, contentTv, imageView,
          publishTimeTv, readState, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
