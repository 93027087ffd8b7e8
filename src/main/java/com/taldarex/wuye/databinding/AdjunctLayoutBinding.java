/*
 * Binds a LinearLayout root that contains one RecyclerView and returns both as typed fields.
 * inflate builds the layout and hands it to bind, which fails with an exception naming
 * recycler_adjunct if that child is not found.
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

public final class AdjunctLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llAdjunctLayout;

  @NonNull
  public final RecyclerView recyclerAdjunct;

  private AdjunctLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdjunctLayout, @NonNull RecyclerView recyclerAdjunct) {
    this.rootView = rootView;
    this.llAdjunctLayout = llAdjunctLayout;
    this.recyclerAdjunct = recyclerAdjunct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjunctLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjunctLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root. Attaching is done separately below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adjunct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjunctLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast can fail only on the root's type and is never reported as missing, which is why
      // id need not be set before it.
      LinearLayout llAdjunctLayout = (LinearLayout) rootView;

      id = R.id.recycler_adjunct;
      // This is the only lookup, so when the throw below is reached it always names
      // recycler_adjunct.
      RecyclerView recyclerAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdjunct == null) {
        break missingId;
      }

      return new AdjunctLayoutBinding((LinearLayout) rootView, llAdjunctLayout, recyclerAdjunct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
