/*
 * Binds the contact-list layout, whose root is a ConstraintLayout, to typed fields. These cover
 * its back button, confirm button, search box, refresh container, frame and list. inflate creates
 * the tree and passes it to bind, and bind can also be applied to a tree inflated elsewhere from
 * the same layout. Every child is required. bind either returns an object with all seven public
 * fields set or throws, naming the first missing ID in its lookup order.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * The root is not exposed as its own public field and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ClearEditText searchInputEdit;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Private, so instances only come from bind after all seven children were found.
   */
  private ActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull Button btnConfirm, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ClearEditText searchInputEdit, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnConfirm = btnConfirm;
    this.frameLayout = frameLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.searchInputEdit = searchInputEdit;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here, and attaching is done below. attachToParent set
    // to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Unlike the LinearLayout-rooted bindings, no cast is done up front. The ConstraintLayout cast
    // waits until every child has been found.
    int id;
    missingId: {
      // Most IDs come from the fully qualified R class and frameLayout from this package's R. The
      // lookup matches numeric values, so the layout's views must carry these exact values.
      id = com.czt.saas.R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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

      id = com.czt.saas.R.id.search_input_edit;
      ClearEditText searchInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEdit == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // A root of another type passes all lookups and only then fails here with
      // ClassCastException.
      return new ActivityContactListBinding((ConstraintLayout) rootView, backBtn, btnConfirm,
          frameLayout, mRecyclerView, mSwipeRefreshLayout, searchInputEdit, searchLayout);
    }
    // id still holds the failed lookup, e.g. if back_btn is missing nothing after it is searched
    // and back_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
