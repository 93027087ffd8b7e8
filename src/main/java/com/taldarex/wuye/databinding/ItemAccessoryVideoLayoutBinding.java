/*
 * Wraps the video_recyclerview RecyclerView of item_accessory_video_layout under a LinearLayout
 * root, giving callers the list without an id lookup. inflate produces the view tree, and bind
 * either returns a binding or throws with the missing id's resource name. The class holds no state
 * beyond these final references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemAccessoryVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoRecyclerview;

  private ItemAccessoryVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoRecyclerview) {
    this.rootView = rootView;
    this.videoRecyclerview = videoRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_accessory_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block ends either in the return or, when the lookup returns null, in the exception
    // below.
    missingId: {
      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAccessoryVideoLayoutBinding((LinearLayout) rootView, videoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
