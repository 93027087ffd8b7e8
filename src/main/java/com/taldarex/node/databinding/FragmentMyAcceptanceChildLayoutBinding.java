/*
 * Binds an inflated tree whose root is a LinearLayout into final typed fields. inflate creates the
 * tree and hands the root to bind, which resolves six children by id in constructor order. The
 * holder is constructed only when every child is found. The first absent id ends binding with an
 * exception, so callers get no holder with a null field.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

/**
 * Binding for fragment_my_acceptance_child_layout: filter button, record list and the batch submit bar.
 */
public final class FragmentMyAcceptanceChildLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout btnSubmitLayout;

  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final TextView btnSubmit;

  private FragmentMyAcceptanceChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout btnSubmitLayout, @NonNull CheckBox allCheckBox, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.btnSubmitLayout = btnSubmitLayout;
    this.allCheckBox = allCheckBox;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAcceptanceChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned unattached, and its XML layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAcceptanceChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the inflater returns the layout's own root because it does
    // not attach.
    View root = inflater.inflate(R.layout.fragment_my_acceptance_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAcceptanceChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path while id still
    // holds that lookup's id.
    missingId: {
      // Lookups run in constructor order, so if several children are absent only the earliest,
      // this one first, is reported.
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_submit_layout;
      LinearLayout btnSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLayout == null) {
        break missingId;
      }

      id = R.id.all_check_box;
      // Cast to CheckBox on assignment; a view with this id of another class throws
      // ClassCastException rather than leaving null.
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new FragmentMyAcceptanceChildLayoutBinding((LinearLayout) rootView, btnFilter, swipeRefreshLayout, recyclerView, btnSubmitLayout, allCheckBox, btnSubmit);
    }
    // getResourceName converts the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
