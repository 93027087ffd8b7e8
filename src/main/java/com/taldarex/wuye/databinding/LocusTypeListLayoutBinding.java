/*
 * Wraps the locus_type_list_layout view, a CardView with no bound children. bind only null-checks
 * and casts the root, then keeps it in two fields: rootView for getRoot and the public
 * llHintLineLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class LocusTypeListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView llHintLineLayout;

  private LocusTypeListLayoutBinding(@NonNull CardView rootView, @NonNull CardView llHintLineLayout) {
    this.rootView = rootView;
    this.llHintLineLayout = llHintLineLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocusTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocusTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.locus_type_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocusTypeListLayoutBinding bind(@NonNull View rootView) {
    // Required because a null root would pass the CardView cast unchanged and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the top-level view is not a CardView.
    CardView llHintLineLayout = (CardView) rootView;

    return new LocusTypeListLayoutBinding((CardView) rootView, llHintLineLayout);
  }
}
