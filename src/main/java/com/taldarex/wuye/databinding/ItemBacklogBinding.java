/*
 * Binds the backlog item layout, rooted at a ConstraintLayout, to eight child views: two plain
 * Views, a nested ConstraintLayout, an ImageView and four TextViews. Both inflate overloads create
 * the root and pass it to bind, which looks the children up in declaration order. The constructor
 * is private, so a binding exists only once all eight views are found. Callers then read the
 * public final fields and getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/** View binding class for {@code com.taldarex.wuye.R.layout.item_backlog}. */
public final class ItemBacklogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backlogBottomLine;

  @NonNull
  public final ConstraintLayout backlogDetail;

  @NonNull
  public final ImageView backlogIv;

  @NonNull
  public final View backlogLine;

  @NonNull
  public final TextView backlogTvDate;

  @NonNull
  public final TextView backlogTvDetail;

  @NonNull
  public final TextView backlogTvSource;

  @NonNull
  public final TextView backlogTvTitle;

  /**
   * Stores the references only; it does no lookup or validation of its own and relies on bind for
   * that.
   */
  private ItemBacklogBinding(@NonNull ConstraintLayout rootView, @NonNull View backlogBottomLine,
      @NonNull ConstraintLayout backlogDetail, @NonNull ImageView backlogIv,
      @NonNull View backlogLine, @NonNull TextView backlogTvDate, @NonNull TextView backlogTvDetail,
      @NonNull TextView backlogTvSource, @NonNull TextView backlogTvTitle) {
    this.rootView = rootView;
    this.backlogBottomLine = backlogBottomLine;
    this.backlogDetail = backlogDetail;
    this.backlogIv = backlogIv;
    this.backlogLine = backlogLine;
    this.backlogTvDate = backlogTvDate;
    this.backlogTvDetail = backlogTvDetail;
    this.backlogTvSource = backlogTvSource;
    this.backlogTvTitle = backlogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout params without adding
    // the view. The attach, when asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBacklogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backlog_bottom_line;
      // Declared as plain View, so any view type that carries this id is accepted. The typed
      // lookups that follow cast the result to their declared type and throw ClassCastException if
      // the view has another type.
      View backlogBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (backlogBottomLine == null) {
        break missingId;
      }

      // This id and backlog_iv are taken from another package's R class. The lookup matches only
      // the int value, so that value must equal the id used in this layout.
      id = com.czt.saas.R.id.backlog_detail;
      ConstraintLayout backlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (backlogDetail == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.backlog_iv;
      ImageView backlogIv = ViewBindings.findChildViewById(rootView, id);
      if (backlogIv == null) {
        break missingId;
      }

      id = R.id.backlog_line;
      View backlogLine = ViewBindings.findChildViewById(rootView, id);
      if (backlogLine == null) {
        break missingId;
      }

      id = R.id.backlog_tv_date;
      TextView backlogTvDate = ViewBindings.findChildViewById(rootView, id);
      if (backlogTvDate == null) {
        break missingId;
      }

      id = R.id.backlog_tv_detail;
      TextView backlogTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (backlogTvDetail == null) {
        break missingId;
      }

      id = R.id.backlog_tv_source;
      TextView backlogTvSource = ViewBindings.findChildViewById(rootView, id);
      if (backlogTvSource == null) {
        break missingId;
      }

      id = R.id.backlog_tv_title;
      TextView backlogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (backlogTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBacklogBinding((ConstraintLayout) rootView, backlogBottomLine, backlogDetail,
          backlogIv, backlogLine, backlogTvDate, backlogTvDetail, backlogTvSource, backlogTvTitle);
    }
    // Only the first missing id in lookup order is reported. For example, with backlog_iv and
    // backlog_tv_title both absent, the message names backlog_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
