/*
 * Gives typed access to the activity_point_binding_nfcstart layout, rooted in a FrameLayout
 * holding three TextViews and a CustomTitle. inflate inflates the layout and hands its root to
 * bind, which finds each child by id and either throws with the absent id's name or builds the
 * binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityPointBindingNfcstartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBinding;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView oldNfcCode;

  private ActivityPointBindingNfcstartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBinding, @NonNull TextView codeTv, @NonNull CustomTitle mTitleLayout,
      @NonNull TextView oldNfcCode) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.codeTv = codeTv;
    this.mTitleLayout = mTitleLayout;
    this.oldNfcCode = oldNfcCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBindingNfcstartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBindingNfcstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; with a null parent
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_point_binding_nfcstart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBindingNfcstartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_binding;
      TextView btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      // code_tv and mTitle_layout are taken from a second R class named by full path, while
      // btn_binding and old_nfc_code come from this module's R.
      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      // The result is typed as CustomTitle, so a view with this id but of another type fails with
      // ClassCastException rather than being reported as missing.
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.old_nfc_code;
      TextView oldNfcCode = ViewBindings.findChildViewById(rootView, id);
      if (oldNfcCode == null) {
        break missingId;
      }

      return new ActivityPointBindingNfcstartBinding((FrameLayout) rootView, btnBinding, codeTv,
          mTitleLayout, oldNfcCode);
    }
    // Only reached by a break, when id holds the id that was not found; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
