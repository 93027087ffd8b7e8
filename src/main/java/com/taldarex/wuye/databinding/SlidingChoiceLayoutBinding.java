/*
 * Binds the sliding choice layout by inflating it straight into a caller's parent and using that
 * parent as the binding root, so getRoot returns the parent rather than a new view. bind finds the
 * RecyclerView among the root's descendants or throws naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SlidingChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerSliding;

  private SlidingChoiceLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerSliding) {
    this.rootView = rootView;
    this.recyclerSliding = recyclerSliding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are placed into parent and parent becomes the root, so a null parent is rejected
    // here before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent.
    inflater.inflate(R.layout.sliding_choice_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SlidingChoiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used to report a missing view by name.
    int id;
    missingId: {
      id = R.id.recycler_sliding;
      RecyclerView recyclerSliding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSliding == null) {
        break missingId;
      }

      return new SlidingChoiceLayoutBinding(rootView, recyclerSliding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
