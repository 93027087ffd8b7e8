/*
 * Binds item_site_conditions_layout, whose root is a CardView, to typed references for nine child
 * views: six TextViews, two ImageViews and a FrameLayout. inflate creates the tree from the layout
 * and passes it to bind, which resolves each id in a fixed order and stops at the first one
 * absent. After a successful bind, every field points into that one tree, alongside the CardView
 * returned by getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemSiteConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alarmDtTv;

  @NonNull
  public final TextView buildNameTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final TextView eventStateTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoNumTv;

  @NonNull
  public final FrameLayout mFragmentLayout;

  @NonNull
  public final ImageView playImage;

  /**
   * Private and called only from bind once all nine views are found, so no field is ever null.
   */
  private ItemSiteConditionsLayoutBinding(@NonNull CardView rootView, @NonNull TextView alarmDtTv,
      @NonNull TextView buildNameTv, @NonNull TextView describeTv, @NonNull TextView eventNameTv,
      @NonNull TextView eventStateTv, @NonNull ImageView imageView, @NonNull TextView infoNumTv,
      @NonNull FrameLayout mFragmentLayout, @NonNull ImageView playImage) {
    this.rootView = rootView;
    this.alarmDtTv = alarmDtTv;
    this.buildNameTv = buildNameTv;
    this.describeTv = describeTv;
    this.eventNameTv = eventNameTv;
    this.eventStateTv = eventStateTv;
    this.imageView = imageView;
    this.infoNumTv = infoNumTv;
    this.mFragmentLayout = mFragmentLayout;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the card itself, not the parent;
    // otherwise bind would search from the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_site_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteConditionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before searching, so a break leaves id naming the failed view and skips
    // all later lookups.
    missingId: {
      // alarmDt_tv, describe_tv, eventName_tv and event_state_tv come from com.czt.saas.R, while
      // the other ids come from com.taldarex.wuye.R; each match only requires the inflated view to
      // carry that id value.
      id = com.czt.saas.R.id.alarmDt_tv;
      TextView alarmDtTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDtTv == null) {
        break missingId;
      }

      id = R.id.buildName_tv;
      TextView buildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.eventName_tv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_state_tv;
      TextView eventStateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventStateTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_num_tv;
      TextView infoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (infoNumTv == null) {
        break missingId;
      }

      id = R.id.mFragment_layout;
      FrameLayout mFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentLayout == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // The CardView cast runs after every lookup has passed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemSiteConditionsLayoutBinding((CardView) rootView, alarmDtTv, buildNameTv,
          describeTv, eventNameTv, eventStateTv, imageView, infoNumTv, mFragmentLayout, playImage);
    }
    // For example, with play_image absent, id is R.id.play_image here and the message ends in a
    // name of the form package:id/play_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
