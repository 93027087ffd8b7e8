/*
 * Binds the fragment_learn_notify layout, a LinearLayout root holding a SwipeRecyclerView list and
 * a SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind resolves both children
 * by id and either returns the holder or throws, naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentLearnNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwipeRecyclerView rather than a plain RecyclerView, so callers get that class's own methods
   * without casting.
   */
  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private FragmentLearnNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView list, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by the addView call that follows
    // when asked.
    View root = inflater.inflate(R.layout.fragment_learn_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The list id comes from the layout's own R class, while the refresh layout's id below is
      // taken from a different R class, written out in full.
      id = R.id.list;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentLearnNotifyBinding((LinearLayout) rootView, list, swipeRefreshLayout);
    }
    // id still holds the failed lookup, so the message names list or swipeRefreshLayout, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
