/*
 * Holds typed references to the views of the announcement details layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind, which finds each
 * required child by ID and fails fast if one is absent. bind can also be called directly on a view
 * that already exists. All fields are final and set once by the private constructor, and getRoot
 * returns the same LinearLayout that was passed to bind.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityAnnouncementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final CardView inputCommentLayout;

  @NonNull
  public final TextView inputCommentTv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tvSendComment;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check before it arrives here.
   */
  private ActivityAnnouncementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentList, @NonNull CardView inputCommentLayout,
      @NonNull TextView inputCommentTv, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull CustomTitle mTitleLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tvSendComment) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.inputCommentLayout = inputCommentLayout;
    this.inputCommentTv = inputCommentTv;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleLayout = mTitleLayout;
    this.progressBar = progressBar;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Adding is done separately below, so the returned root is
    // always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_announcement_details, parent, false);
    // When attachToParent is true the parent is dereferenced, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first required view that was not found, and later lookups are skipped.
    missingId: {
      id = com.czt.saas.R.id.comment_list;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.input_comment_layout;
      CardView inputCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.input_comment_tv;
      TextView inputCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      LinearLayout tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and it runs only after all seven
      // children were found.
      return new ActivityAnnouncementDetailsBinding((LinearLayout) rootView, commentList,
          inputCommentLayout, inputCommentTv, mSwipeRefreshLayout, mTitleLayout, progressBar,
          tvSendComment);
    }
    // For example, if comment_list and input_comment_layout are found but input_comment_tv is not,
    // id still holds input_comment_tv's ID here and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
