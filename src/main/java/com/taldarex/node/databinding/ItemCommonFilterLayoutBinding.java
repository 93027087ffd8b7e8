/*
 * Wraps item_common_filter_layout, whose root is itself the single TextView. No child lookup is
 * done; bind only checks for null and casts.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.node.R;

public final class ItemCommonFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkedTextView;

  private ItemCommonFilterLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFilterLayoutBinding bind(@NonNull View rootView) {
    // This explicit check replaces a child lookup; a null root throws at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and checkedTextView are the same object, so getRoot and the field return the same
    // view; a root that is not a TextView throws ClassCastException.
    TextView checkedTextView = (TextView) rootView;

    return new ItemCommonFilterLayoutBinding((TextView) rootView, checkedTextView);
  }
}
