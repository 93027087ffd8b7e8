/*
 * Gives typed access to the views of the point binding list layout, rooted in a LinearLayout that
 * holds an ImageView, three TextViews, a RecyclerView and a SwipeRefreshLayout. inflate inflates
 * the layout and delegates to bind, which looks up all six children by id and builds an instance
 * only when every one is found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityPointBindingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final TextView taldarexRightTitle;

  @NonNull
  public final TextView taldarexRightTitle2;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPointBindingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taldarexBack, @NonNull TextView taldarexRightTitle,
      @NonNull TextView taldarexRightTitle2, @NonNull TextView taldarexTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexRightTitle = taldarexRightTitle;
    this.taldarexRightTitle2 = taldarexRightTitle2;
    this.taldarexTitle = taldarexTitle;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBindingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBindingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when attachToParent is true; the root is added below instead,
    // and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_point_binding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBindingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Five of the six ids come from a second R class named by its full path, and only
      // taldarex_right_title2 comes from this module's R; each must still match a view inside
      // rootView.
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_right_title;
      TextView taldarexRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle == null) {
        break missingId;
      }

      id = R.id.taldarex_right_title2;
      TextView taldarexRightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightTitle2 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityPointBindingListBinding((LinearLayout) rootView, taldarexBack,
          taldarexRightTitle, taldarexRightTitle2, taldarexTitle, mRecyclerView, swipeRefreshLayout);
    }
    // On a break, id still holds the first id that was not found, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
