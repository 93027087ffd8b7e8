/*
 * Binds the choice_node_layout, a LinearLayout root around a single RecyclerView, and exposes the
 * RecyclerView as a public field. inflate creates the tree and hands its root to bind. bind finds
 * the RecyclerView among the root's descendants, or throws an exception naming its id when it is
 * absent.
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

public final class ChoiceNodeLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerChoiceNode;

  private ChoiceNodeLayoutBinding(LinearLayout rootView, RecyclerView recyclerChoiceNode) {
    this.rootView = rootView;
    this.recyclerChoiceNode = recyclerChoiceNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params,
    // and addView below does the attaching when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.choice_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceNodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_choice_node;
      // The search starts at the root's children, so the RecyclerView must sit below the root, and
      // a view of another class under this id throws ClassCastException.
      RecyclerView recyclerChoiceNode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoiceNode == null) {
        break missingId;
      }

      // The binding keeps the RecyclerView but does not set an adapter or layout manager; callers
      // do that through the field.
      return new ChoiceNodeLayoutBinding((LinearLayout) rootView, recyclerChoiceNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
