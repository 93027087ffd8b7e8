/*
 * Gives typed access to the follow-up record row: a LinearLayout root with follower, time and
 * content TextViews, a RecyclerView, a Switch, a nested LinearLayout, and next-time and
 * next-content TextViews. inflate builds the tree and bind resolves all eight children in order.
 * bind returns a binding only when each child is found; otherwise it throws with the first missing
 * id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemFollowupRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followContentTv;

  @NonNull
  public final TextView followTimeTv;

  @NonNull
  public final TextView followerNameTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Switch needNextSwitch;

  @NonNull
  public final LinearLayout nextContentLayout;

  @NonNull
  public final TextView nextContentTv;

  @NonNull
  public final TextView nextTimeTv;

  private ItemFollowupRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followContentTv, @NonNull TextView followTimeTv,
      @NonNull TextView followerNameTv, @NonNull RecyclerView mRecyclerView,
      @NonNull Switch needNextSwitch, @NonNull LinearLayout nextContentLayout,
      @NonNull TextView nextContentTv, @NonNull TextView nextTimeTv) {
    this.rootView = rootView;
    this.followContentTv = followContentTv;
    this.followTimeTv = followTimeTv;
    this.followerNameTv = followerNameTv;
    this.mRecyclerView = mRecyclerView;
    this.needNextSwitch = needNextSwitch;
    this.nextContentLayout = nextContentLayout;
    this.nextContentTv = nextContentTv;
    this.nextTimeTv = nextTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create fitting layout params while
    // the returned view is still the layout root.
    View root = inflater.inflate(R.layout.item_followup_record_layout, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The eight lookups return different view types. Because findChildViewById is generic, each
    // result takes the type of the variable it is assigned to, and a view with the right id but
    // the wrong class raises ClassCastException at that assignment.
    missingId: {
      id = R.id.followContent_tv;
      TextView followContentTv = ViewBindings.findChildViewById(rootView, id);
      if (followContentTv == null) {
        break missingId;
      }

      id = R.id.followTime_tv;
      TextView followTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (followTimeTv == null) {
        break missingId;
      }

      id = R.id.followerName_tv;
      TextView followerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (followerNameTv == null) {
        break missingId;
      }

      // mRecyclerView's id comes from com.czt.saas.R, unlike the other seven, but it is searched
      // under the same root.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.needNext_Switch;
      Switch needNextSwitch = ViewBindings.findChildViewById(rootView, id);
      if (needNextSwitch == null) {
        break missingId;
      }

      id = R.id.nextContent_layout;
      // The search covers every descendant of rootView, so nested views are found without first
      // resolving their container.
      LinearLayout nextContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextContentLayout == null) {
        break missingId;
      }

      id = R.id.nextContent_tv;
      TextView nextContentTv = ViewBindings.findChildViewById(rootView, id);
      if (nextContentTv == null) {
        break missingId;
      }

      id = R.id.nextTime_tv;
      TextView nextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException once
      // all eight lookups pass.
      return new ItemFollowupRecordLayoutBinding((LinearLayout) rootView, followContentTv,
          followTimeTv, followerNameTv, mRecyclerView, needNextSwitch, nextContentLayout,
          nextContentTv, nextTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
