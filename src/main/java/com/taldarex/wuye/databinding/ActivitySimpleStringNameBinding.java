/*
 * Gives typed access to the activity_simple_string_name layout: a LinearLayout root holding one
 * RecyclerView. inflate builds the tree and calls bind, which finds the list and builds the
 * object, or throws if it is absent.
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

public final class ActivitySimpleStringNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFileNodes;

  private ActivitySimpleStringNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFileNodes) {
    this.rootView = rootView;
    this.recyclerFileNodes = recyclerFileNodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleStringNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleStringNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_string_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleStringNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names recycler_file_nodes.
      id = R.id.recycler_file_nodes;
      RecyclerView recyclerFileNodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileNodes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySimpleStringNameBinding((LinearLayout) rootView, recyclerFileNodes);
    }
    // For a single required view this reduces to reporting recycler_file_nodes by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
