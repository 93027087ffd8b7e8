/*
 * Gives typed access to the fixed-asset use record row, a ShadowLayout root with five TextViews.
 * inflate creates the layout and defers to bind, which checks each child in order. The binding is
 * built only after all five are found; otherwise bind throws with the first missing id's name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemFixedAssetsUseRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView receiveDateTv;

  @NonNull
  public final TextView receiveExplainTv;

  @NonNull
  public final TextView recipientNameTv;

  @NonNull
  public final TextView stateTv;

  private ItemFixedAssetsUseRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView receiveDateTv,
      @NonNull TextView receiveExplainTv, @NonNull TextView recipientNameTv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.receiveDateTv = receiveDateTv;
    this.receiveExplainTv = receiveExplainTv;
    this.recipientNameTv = recipientNameTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsUseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsUseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is always the layout's own root; addView
    // below handles attachment.
    View root = inflater.inflate(R.layout.item_fixed_assets_use_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsUseRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // code_tv is resolved from com.czt.saas.R and checked first, so if it is absent the message
      // names it even when the later views are also missing.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.receiveDate_tv;
      TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateTv == null) {
        break missingId;
      }

      id = R.id.receiveExplain_tv;
      TextView receiveExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveExplainTv == null) {
        break missingId;
      }

      id = R.id.recipientName_tv;
      TextView recipientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ShadowLayout; otherwise ClassCastException is
      // thrown.
      return new ItemFixedAssetsUseRecordLayoutBinding((ShadowLayout) rootView, codeTv,
          receiveDateTv, receiveExplainTv, recipientNameTv, stateTv);
    }
    // Reached only through a break. For example, a missing receiveExplain_tv leaves id at
    // R.id.receiveExplain_tv, and the message appends that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
