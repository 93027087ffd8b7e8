/*
 * Binds a search bar from person_search_layout: a LinearLayout root holding searchLayout and a
 * ClearEditText field, searchTv. inflate creates the tree and delegates to bind, which resolves
 * both children by id under the root and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class PersonSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  private PersonSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLayout, @NonNull ClearEditText searchTv) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive layout params here; when attachToParent is true the view
    // is added explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.person_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // These ids come from com.czt.saas.R while the layout comes from com.taldarex.wuye.R, so both
      // must resolve to the same ids at runtime for the lookups to succeed.
      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_tv;
      // The cast assumes the view under search_tv is a ClearEditText; a plain EditText there would
      // throw ClassCastException rather than the missing-view error.
      ClearEditText searchTv = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root cast needs the inflated top-level view to be a LinearLayout.
      return new PersonSearchLayoutBinding((LinearLayout) rootView, searchLayout, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
