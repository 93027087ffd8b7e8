/*
 * Binds a LinearLayout item containing one child View found by ID, and exposes the root a second
 * time as llLineWrapper. inflate builds the item from its layout, and bind performs the single
 * lookup. If the child is absent, bind throws with the ID's resource name.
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

public final class ItemDkLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLineWrapper;

  /**
   * Private, so instances come only from bind. There, llLineWrapper is the same object as
   * rootView.
   */
  private ItemDkLineBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llLineWrapper) {
    this.rootView = rootView;
    this.line = line;
    this.llLineWrapper = llLineWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDkLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment follows if requested. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dk_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDkLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // This is the only lookup. line is typed as View, so any widget type with this ID matches.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // llLineWrapper and getRoot() return the same object. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llLineWrapper = (LinearLayout) rootView;

      return new ItemDkLineBinding((LinearLayout) rootView, line, llLineWrapper);
    }
    // Reached only when line was not found, so id always holds the line ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
