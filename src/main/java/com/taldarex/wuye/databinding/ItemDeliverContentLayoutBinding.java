/*
 * Binds a layout whose root view is a single TextView, exposed both as the root and as contentTv.
 * No child lookups take place, so bind cannot report a missing ID. bind only checks the argument
 * for null and casts it.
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

public final class ItemDeliverContentLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private ItemDeliverContentLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the parent gives layout params only. It must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_deliver_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverContentLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check turns one
    // into an immediate exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentTv and rootView refer to the same object. The cast throws ClassCastException if the
    // root is not a TextView.
    TextView contentTv = (TextView) rootView;

    return new ItemDeliverContentLayoutBinding((TextView) rootView, contentTv);
  }
}
