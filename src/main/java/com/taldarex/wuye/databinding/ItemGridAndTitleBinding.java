/*
 * Gives typed access to a titled grid item, a LinearLayout root with a title TextView, a hint
 * TextView and a RecyclerView. inflate builds the tree and bind resolves the three children in
 * order. bind produces a binding only if all are found; otherwise it throws with the first missing
 * id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemGridAndTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGridHintTitle;

  @NonNull
  public final TextView itemGridTitle;

  @NonNull
  public final RecyclerView recyclerGrid;

  private ItemGridAndTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGridHintTitle, @NonNull TextView itemGridTitle,
      @NonNull RecyclerView recyclerGrid) {
    this.rootView = rootView;
    this.itemGridHintTitle = itemGridHintTitle;
    this.itemGridTitle = itemGridTitle;
    this.recyclerGrid = recyclerGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_and_title, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridAndTitleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // All three ids here come from com.czt.saas.R, none from the app's R, and they are searched
      // among the descendants of rootView in this order.
      id = com.czt.saas.R.id.item_grid_hint_title;
      TextView itemGridHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGridHintTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.item_grid_title;
      TextView itemGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGridTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_grid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even after
      // all three children are found.
      return new ItemGridAndTitleBinding((LinearLayout) rootView, itemGridHintTitle, itemGridTitle,
          recyclerGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
