/*
 * Wraps the item_process_type_layout view tree so callers reach its FrameLayout root and two
 * TextViews through typed fields instead of repeated id lookups. Either inflate overload builds
 * the tree and hands it to bind, which looks up each child by id and throws with the missing
 * view's resource name when one is absent. bind can also wrap a tree inflated elsewhere. Every
 * field is final and set once in the private constructor.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemProcessTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final TextView processNameTv;

  @NonNull
  public final TextView tagLine;

  private ItemProcessTypeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemBg, @NonNull TextView processNameTv, @NonNull TextView tagLine) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.processNameTv = processNameTv;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching the view, and
    // attaching happens separately below, so a caller that asks to attach must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_process_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // itemBg is the root itself, cast rather than looked up, so itemBg and getRoot() return the
      // same FrameLayout.
      FrameLayout itemBg = (FrameLayout) rootView;

      id = R.id.process_name_tv;
      TextView processNameTv = ViewBindings.findChildViewById(rootView, id);
      if (processNameTv == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      return new ItemProcessTypeLayoutBinding((FrameLayout) rootView, itemBg, processNameTv,
          tagLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
