/*
 * Binds the site management edit footer layout, giving callers typed access to a RecyclerView, an
 * ImageView and an EditText under a LinearLayout root. Both inflate overloads load the layout,
 * optionally add it to a parent, and pass the new root to bind. bind looks up the three children
 * in a fixed order and returns a binding only when all are found. The first absent id ends the
 * search and is reported by its resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SiteManagementEditFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filePic;

  @NonNull
  public final ImageView soundRecording;

  @NonNull
  public final EditText voiceContent;

  private SiteManagementEditFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filePic, @NonNull ImageView soundRecording,
      @NonNull EditText voiceContent) {
    this.rootView = rootView;
    this.filePic = filePic;
    this.soundRecording = soundRecording;
    this.voiceContent = voiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteManagementEditFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteManagementEditFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflated root, not parent, comes back to bind; a non-null
    // parent still supplies layout parameters to that root.
    View root = inflater.inflate(R.layout.site_management_edit_footer_layout, parent, false);
    if (attachToParent) {
      // Called on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteManagementEditFooterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.file_pic;
      RecyclerView filePic = ViewBindings.findChildViewById(rootView, id);
      if (filePic == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.sound_recording;
      ImageView soundRecording = ViewBindings.findChildViewById(rootView, id);
      if (soundRecording == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.voice_content;
      EditText voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new SiteManagementEditFooterLayoutBinding((LinearLayout) rootView, filePic,
          soundRecording, voiceContent);
    }
    // Reached only by a break: if file_pic is found but sound_recording is not, id still holds the
    // sound_recording id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
