/*
 * Binds the activity_feed_back_record_layout layout: a recycler view, a title widget, a swipe
 * refresh layout and a frame layout. inflate produces the tree and hands its root to bind. bind
 * finds the four children by id, in order, and throws naming the first one that is absent. Three
 * of the ids come from one resource package and the fourth from the other, so each view in the
 * layout must use the id from the package shown in its lookup.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Fields are final and reached only through bind, so each one refers to a view found in the tree
 * under getRoot.
 */
public final class ActivityFeedBackRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The field is declared as FrameLayout, so the view carrying title_linear_layout must be a
   * FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout titleLinearLayout;

  private ActivityFeedBackRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching is then done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that lookup's id, so the message below names
    // the first missing view. If the swipe refresh layout is absent, for example, the
    // title_linear_layout lookup never runs.
    missingId: {
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new ActivityFeedBackRecordLayoutBinding((LinearLayout) rootView, mRecyclerView,
          mTitleLayout, swipeRefreshLayout, titleLinearLayout);
    }
    // An id not found in these resources makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
