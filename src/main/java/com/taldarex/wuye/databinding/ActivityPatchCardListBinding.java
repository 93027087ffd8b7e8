/*
 * Binds the activity_patch_card_list layout to five typed child views: three TextViews, a
 * RecyclerView and a CustomTitle. inflate produces the tree and hands its root to bind. bind
 * searches for the views in order, throws on the first one not found, and constructs the object
 * only when all five exist.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityPatchCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lastMonthTime, newDateTv and nextMonthTime are all plain TextViews. This class attaches no
   * listeners or text to them and leaves that to whoever holds the binding.
   */
  @NonNull
  public final TextView lastMonthTime;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView newDateTv;

  @NonNull
  public final TextView nextMonthTime;

  private ActivityPatchCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastMonthTime, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView newDateTv,
      @NonNull TextView nextMonthTime) {
    this.rootView = rootView;
    this.lastMonthTime = lastMonthTime;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.newDateTv = newDateTv;
    this.nextMonthTime = nextMonthTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatchCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatchCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. The addView below attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patch_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatchCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if new_date_tv is missing, last_month_time,
    // mRecyclerView and mTitle_layout are found first, and the break leaves id as R.id.new_date_tv
    // for the message below.
    missingId: {
      id = R.id.last_month_time;
      TextView lastMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTime == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.new_date_tv;
      TextView newDateTv = ViewBindings.findChildViewById(rootView, id);
      if (newDateTv == null) {
        break missingId;
      }

      id = R.id.next_month_time;
      TextView nextMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityPatchCardListBinding((LinearLayout) rootView, lastMonthTime, mRecyclerView,
          mTitleLayout, newDateTv, nextMonthTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
