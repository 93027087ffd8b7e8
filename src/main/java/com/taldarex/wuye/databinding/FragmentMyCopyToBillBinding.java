/*
 * Binds the copy-to list layout, a LinearLayout root with a text control, a check box, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the four ids in a fixed order, drawing two from the layout's own R and two
 * from a second R class. It returns an instance only when all four are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class FragmentMyCopyToBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, so any click handling is attached to it directly rather than through a Button
   * type.
   */
  @NonNull
  public final TextView btnAllRead;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Named mSwipeRefreshLayout, unlike the swipeRefreshLayout ids in the other layouts, so the
   * layout must use this exact id.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CheckBox readCheckBox;

  /**
   * Called only from bind once all four views have been confirmed non-null.
   */
  private FragmentMyCopyToBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllRead, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull CheckBox readCheckBox) {
    this.rootView = rootView;
    this.btnAllRead = btnAllRead;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.readCheckBox = readCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCopyToBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCopyToBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout's own root; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_copy_to_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCopyToBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the layout's own R; it is checked first, so a missing btn_all_read is reported even
      // if others are missing too.
      id = R.id.btn_all_read;
      TextView btnAllRead = ViewBindings.findChildViewById(rootView, id);
      if (btnAllRead == null) {
        break missingId;
      }

      // This id and the next come from the second R class, unlike the first and last lookups.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // Back to the layout's own R for the last check; reaching the constructor means all four
      // lookups succeeded.
      id = R.id.read_check_box;
      CheckBox readCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readCheckBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentMyCopyToBillBinding((LinearLayout) rootView, btnAllRead, mRecyclerView,
          mSwipeRefreshLayout, readCheckBox);
    }
    // Turns the last id tried into its name, e.g. a missing read_check_box gives a name ending in
    // ":id/read_check_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
