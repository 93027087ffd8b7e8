/*
 * Binds the fragment_recommended layout to typed view fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up a RecyclerView and a SwipeRefreshLayout
 * among the root's descendants by id and passes them, with the root, to the private constructor.
 * Callers then reach the views through the public final fields and the root through getRoot, and
 * the fields never change after construction.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentRecommendedBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the given root to LinearLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvGoodLesson;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvGoodLesson, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rlvGoodLesson = rlvGoodLesson;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params because attachment is done separately below;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed: if rlvGoodLesson is
    // found but swipeRefreshLayout is not, id still holds swipeRefreshLayout and the message names
    // it.
    missingId: {
      id = R.id.rlvGoodLesson;
      RecyclerView rlvGoodLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodLesson == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRecommendedBinding((LinearLayout) rootView, rlvGoodLesson,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
