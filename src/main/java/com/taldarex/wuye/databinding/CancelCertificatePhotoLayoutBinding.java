/*
 * Wraps cancel_certificate_photo_layout, a LinearLayout root with eight required children. These
 * are btnCancel, btnClose, btnConfirm, a LinearLayout named btnSelectTime, an EditText named
 * explainTv, and TextViews for nameTv, timeTv and usernameTv. Both inflate overloads create the
 * tree and call bind. bind looks the children up one after another and builds the holder only if
 * all eight exist. The first absent view stops the lookup and becomes the single id named in the
 * thrown NullPointerException.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 关闭抓拍弹窗
 */
public final class CancelCertificatePhotoLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final TextView btnConfirm;

  @androidx.annotation.NonNull
  public final LinearLayout btnSelectTime;

  @androidx.annotation.NonNull
  public final EditText explainTv;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final TextView timeTv;

  @androidx.annotation.NonNull
  public final TextView usernameTv;

  /**
   * The constructor is private, so instances come only from bind, which ensures each argument was
   * found in the tree.
   */
  private CancelCertificatePhotoLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView btnCancel, @androidx.annotation.NonNull ImageView btnClose,
      @androidx.annotation.NonNull TextView btnConfirm, @androidx.annotation.NonNull LinearLayout btnSelectTime,
      @androidx.annotation.NonNull EditText explainTv, @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull TextView timeTv, @androidx.annotation.NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSelectTime = btnSelectTime;
    this.explainTv = explainTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CancelCertificatePhotoLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CancelCertificatePhotoLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the inflated root. With attachToParent
    // false, the caller adds the root later.
    View root = inflater.inflate(R.layout.cancel_certificate_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CancelCertificatePhotoLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids mix com.taldarex.wuye.R and com.czt.saas.R; each lookup must use the class whose id the
      // layout assigns.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_time;
      // The generic findChildViewById result is assigned as a LinearLayout. A view with this id
      // but of another type therefore fails with ClassCastException, not with the missing-view
      // message.
      LinearLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.explain_tv;
      // The explanation field is an EditText, so the layout must put an EditText or a subclass at
      // this id.
      EditText explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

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

      // This is the last lookup, and the only one of the final three that uses
      // com.taldarex.wuye.R. For example, if username_tv alone is missing, seven views resolve and
      // the message names username_tv.
      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      return new CancelCertificatePhotoLayoutBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnConfirm, btnSelectTime, explainTv, nameTv, timeTv, usernameTv);
    }
    // id still holds the value assigned before the break, so it always names a view that was
    // checked and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
