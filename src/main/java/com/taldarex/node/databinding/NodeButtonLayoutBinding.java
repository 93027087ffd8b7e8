/*
 * Binds node_button_layout, a FrameLayout holding one Button, and exposes the button as btnClick.
 * inflate builds the layout and calls bind, which finds btn_click by id and either wraps it with
 * the root or throws a NullPointerException carrying the id's resource name.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClick;

  private NodeButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnClick) {
    this.rootView = rootView;
    this.btnClick = btnClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so attaching, when requested, goes through addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.node_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, even though
      // btn_click was found.
      return new NodeButtonLayoutBinding((FrameLayout) rootView, btnClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
