/*
 * Binds the fragment_recommended_footview layout, which holds a TextView and a RecyclerView, to
 * typed fields. Either inflate method builds the tree and passes its root to bind. bind resolves
 * both children by id before the private constructor stores them, and the resulting object only
 * hands out those references and the root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentRecommendedFootviewBinding implements ViewBinding {
  /**
   * Filled only through bind, which requires the root to be a LinearLayout; a root of any other
   * type throws ClassCastException at the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreGoodLecturer;

  @NonNull
  public final RecyclerView rlvGoodLecturer;

  private FragmentRecommendedFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreGoodLecturer, @NonNull RecyclerView rlvGoodLecturer) {
    this.rootView = rootView;
    this.moreGoodLecturer = moreGoodLecturer;
    this.rlvGoodLecturer = rlvGoodLecturer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not in any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without adding the
    // view; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recommended_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedFootviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order with the TextView first, so if both children are missing only
    // moreGoodLecturer is reported, because the first break already leaves the block.
    missingId: {
      id = R.id.moreGoodLecturer;
      TextView moreGoodLecturer = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodLecturer == null) {
        break missingId;
      }

      id = R.id.rlvGoodLecturer;
      RecyclerView rlvGoodLecturer = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodLecturer == null) {
        break missingId;
      }

      return new FragmentRecommendedFootviewBinding((LinearLayout) rootView, moreGoodLecturer,
          rlvGoodLecturer);
    }
    // getResourceName gives the failed id in package:type/entry form, which is appended to the
    // message; an id unknown to the resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
