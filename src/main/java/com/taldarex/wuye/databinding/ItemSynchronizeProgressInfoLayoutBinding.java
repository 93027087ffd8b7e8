/*
 * Binds item_synchronize_progress_info_layout, whose root is itself a TextView. inflate builds the
 * view from the resource and passes it to bind. Because there are no children to look up, bind has
 * no missing-view path. It wraps the root and exposes the same view both as getRoot and as
 * progressTv.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ItemSynchronizeProgressInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView progressTv;

  private ItemSynchronizeProgressInfoLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the TextView root itself reaches bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_synchronize_progress_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizeProgressInfoLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the child lookups used elsewhere, and it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressTv and rootView refer to one object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView progressTv = (TextView) rootView;

    return new ItemSynchronizeProgressInfoLayoutBinding((TextView) rootView, progressTv);
  }
}
