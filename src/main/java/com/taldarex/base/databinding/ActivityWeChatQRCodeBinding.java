/*
 * Binds the activity_we_chat_q_r_code layout to typed fields: a back button, a flashlight icon, a
 * title text and a CameraX PreviewView, all under a LinearLayout root. inflate builds the view
 * tree and hands it to bind, which resolves each child in turn. The first missing child ends the
 * search with a NullPointerException naming its id.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;

public final class ActivityWeChatQRCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final PreviewView previewView;

  /**
   * Only reachable through bind, so every field is non-null once constructed.
   */
  private ActivityWeChatQRCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivFlashlight, @NonNull TextView taldarexTitle,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivFlashlight = ivFlashlight;
    this.taldarexTitle = taldarexTitle;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply without attaching. Attachment happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_we_chat_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatQRCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnBack, ivFlashlight, taldarexTitle, previewView. If ivFlashlight
    // is absent, for example, id still holds R.id.ivFlashlight when the break lands, so the
    // exception names that view and the later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityWeChatQRCodeBinding((LinearLayout) rootView, btnBack, ivFlashlight,
          taldarexTitle, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
