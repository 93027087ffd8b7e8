/*
 * Binds head_search_layout: a LinearLayout root holding a ClearEditText input. bind finds the
 * input by id and throws if it is absent, then builds the binding. In that binding searchLayout
 * and the root are the same object.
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

public final class HeadSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchInputEdit;

  /**
   * Set from rootView itself, not a separate child, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final LinearLayout searchLayout;

  private HeadSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchInputEdit, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.searchInputEdit = searchInputEdit;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, then added to parent only on
    // request; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.head_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Only one lookup can fail here; on failure id still holds the input's id, which the message
    // then reports.
    missingId: {
      id = com.czt.saas.R.id.search_input_edit;
      ClearEditText searchInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEdit == null) {
        break missingId;
      }

      // Taken from rootView directly instead of found by id, so this step cannot hit the
      // missing-view path; the cast needs a LinearLayout root.
      LinearLayout searchLayout = (LinearLayout) rootView;

      return new HeadSearchLayoutBinding((LinearLayout) rootView, searchInputEdit, searchLayout);
    }
    // getResourceName gives the entry name of the missing id for the exception text; an id unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
