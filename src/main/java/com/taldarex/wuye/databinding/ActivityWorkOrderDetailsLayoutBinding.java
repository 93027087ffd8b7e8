/*
 * Gives callers typed access to the work-order-details layout: its root LinearLayout and seven
 * children, three ImageViews, a TextView, a FrameLayout, a MagicIndicator and a RecyclerView. Both
 * inflate methods read the layout and pass its root to bind. bind looks up every child by ID and
 * calls the private constructor only when all of them were found, so an object never exists with a
 * null field. getRoot returns the view to place on screen, and each inflate or bind call builds a
 * new, independent object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWorkOrderDetailsLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final ImageView taldarexRightIcon01;

  @NonNull
  public final ImageView taldarexRightIcon02;

  @NonNull
  public final TextView taldarexTitle;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityWorkOrderDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taldarexBack, @NonNull ImageView taldarexRightIcon01,
      @NonNull ImageView taldarexRightIcon02, @NonNull TextView taldarexTitle,
      @NonNull FrameLayout mFrameLayout, @NonNull MagicIndicator mMagicIndicator,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexRightIcon01 = taldarexRightIcon01;
    this.taldarexRightIcon02 = taldarexRightIcon02;
    this.taldarexTitle = taldarexTitle;
    this.mFrameLayout = mFrameLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the addView below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID, like the title, indicator and list IDs, comes from a different R class than the
      // layout constant. id keeps the value so a failed lookup can name it.
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = R.id.taldarex_right_icon01;
      ImageView taldarexRightIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon01 == null) {
        break missingId;
      }

      id = R.id.taldarex_right_icon02;
      ImageView taldarexRightIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (taldarexRightIcon02 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      TextView taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityWorkOrderDetailsLayoutBinding((LinearLayout) rootView, taldarexBack,
          taldarexRightIcon01, taldarexRightIcon02, taldarexTitle, mFrameLayout, mMagicIndicator,
          mRecyclerView);
    }
    // Reached only through a break, with id holding the first child that was not found. For
    // example, if the back view exists but icon01 does not, id is R.id.taldarex_right_icon01 and
    // the later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
