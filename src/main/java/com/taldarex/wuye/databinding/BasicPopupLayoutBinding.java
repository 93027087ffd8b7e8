/*
 * Wraps the basic_popup_layout view tree: a LinearLayout root holding one RecyclerView,
 * basicRecycler. The inflate overloads create the tree and hand it to bind. bind resolves the
 * RecyclerView by id and returns the holder. Callers reach the list through basicRecycler and the
 * whole tree through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class BasicPopupLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView basicRecycler;

  private BasicPopupLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView basicRecycler) {
    this.rootView = rootView;
    this.basicRecycler = basicRecycler;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BasicPopupLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whatever later adds it
    // has to supply them.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BasicPopupLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BasicPopupLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basic_recycler;
      RecyclerView basicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basicRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's top element is not a LinearLayout, this
      // throws ClassCastException rather than the NullPointerException below.
      return new BasicPopupLayoutBinding((LinearLayout) rootView, basicRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
