/*
 * Turns an inflated tree into final typed fields for a search container and three lists. inflate
 * creates the tree, bind resolves each child by id in constructor order, and the private
 * constructor stores them. Binding stops at the first absent id with an exception, so a returned
 * holder has every field set.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

/**
 * Binding for fragment_select_process_layout: search bar over three process-type level lists.
 */
public final class FragmentSelectProcessLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView threeList;

  private FragmentSelectProcessLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLayout, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondList, @NonNull RecyclerView threeList) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.primaryList = primaryList;
    this.secondList = secondList;
    this.threeList = threeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's XML layout attributes are dropped and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.fragment_select_process_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProcessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, with id left on the lookup that failed.
    missingId: {
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.primary_list;
      // The three list lookups share the RecyclerView type and only their ids tell them apart, so
      // swapped ids in the layout would swap the fields without any error.
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.three_list;
      RecyclerView threeList = ViewBindings.findChildViewById(rootView, id);
      if (threeList == null) {
        break missingId;
      }

      return new FragmentSelectProcessLayoutBinding((LinearLayout) rootView, searchLayout, primaryList, secondList, threeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
