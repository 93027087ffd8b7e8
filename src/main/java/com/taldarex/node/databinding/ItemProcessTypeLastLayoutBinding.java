/*
 * Binds a process type item layout whose LinearLayout root holds one TextView, processNameTv,
 * through the same inflate-then-bind path as the other row bindings.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemProcessTypeLastLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView processNameTv;

  private ItemProcessTypeLastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView processNameTv) {
    this.rootView = rootView;
    this.processNameTv = processNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessTypeLastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessTypeLastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is left to addView, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.item_process_type_last_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessTypeLastLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. The id appears directly in both the lookup
    // and the error message.
    TextView processNameTv = (TextView) ViewBindings.findChildViewById(rootView,
        R.id.process_name_tv);
    if (processNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.process_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemProcessTypeLastLayoutBinding((LinearLayout) rootView, processNameTv);
  }
}
