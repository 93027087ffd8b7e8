/*
 * Binds a LinearLayout-rooted layout to one final field for each required child: a CustomTitle,
 * four TextViews and one ImageView. inflate creates the view tree and passes its root to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first absent one, so
 * a caller gets either every view or an exception.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityWorkOrderQrcodeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView validtimeTv;

  private ActivityWorkOrderQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseNameTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView ownerNameTv, @NonNull TextView projectNameTv, @NonNull ImageView qrcodeImage,
      @NonNull TextView validtimeTv) {
    this.rootView = rootView;
    this.houseNameTv = houseNameTv;
    this.mTitleLayout = mTitleLayout;
    this.ownerNameTv = ownerNameTv;
    this.projectNameTv = projectNameTv;
    this.qrcodeImage = qrcodeImage;
    this.validtimeTv = validtimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_work_order_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are read from two R classes. In every case the id is set before the search, so the
      // failure path after the block can report it.
      id = com.czt.saas.R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      // The generic lookup returns whatever view carries the id. If the layout puts a different
      // view type there, assigning it to CustomTitle throws ClassCastException instead of the
      // missing-view exception.
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.validtime_tv;
      TextView validtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validtimeTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityWorkOrderQrcodeBinding((LinearLayout) rootView, houseNameTv, mTitleLayout,
          ownerNameTv, projectNameTv, qrcodeImage, validtimeTv);
    }
    // Reached only through break. id then holds the id that failed; for example, it is
    // validtime_tv if that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
