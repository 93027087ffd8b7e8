/*
 * Binds the single VideoView of item_accessory_video under a LinearLayout root. It uses the same
 * R.id.videoView as the add layout's binding but has no delete view. inflate calls bind, which
 * throws if the video view is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import org.salient.artplayer.VideoView;

public final class ItemAccessoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If a view of a different class has this id, bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private ItemAccessoryVideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path checks the view tree through bind.
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports R.id.videoView.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAccessoryVideoBinding((LinearLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
