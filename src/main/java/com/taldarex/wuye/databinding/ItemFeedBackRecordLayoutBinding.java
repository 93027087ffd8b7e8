/*
 * Gives typed access to the fourteen child views of the item_feed_back_record_layout layout under
 * a LinearLayout root. The inflate overloads build the tree and call bind, which resolves each
 * child by ID in a fixed order and passes all of them to the private constructor in that same
 * order. Most IDs come from com.czt.saas.R and a few from this module's R, so the layout must
 * carry IDs from both classes. Any missing child aborts bind with a NullPointerException naming
 * it, so a partly filled binding is never returned.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemFeedBackRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actualCompleteTimeLayout;

  @NonNull
  public final TextView actualCompleteTimeTv;

  @NonNull
  public final TextView actualStartTimeTv;

  /**
   * btnFold is typed as TextView, so the layout element with ID btn_fold must be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView btnFold;

  @NonNull
  public final TextView depictTv;

  @NonNull
  public final FrameLayout expectCompleteTimeLayout;

  @NonNull
  public final TextView expectCompleteTimeTv;

  @NonNull
  public final TextView feedbackTimeTv;

  /**
   * fileList is only referenced; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView progressStatusTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statusTv;

  /**
   * titleTag is a plain View, so it needs no particular widget type in the layout and offers only
   * View methods.
   */
  @NonNull
  public final View titleTag;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order matches the lookup order in bind; swapping two arguments of the same type
   * would still compile but would bind views to the wrong fields.
   */
  private ItemFeedBackRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actualCompleteTimeLayout, @NonNull TextView actualCompleteTimeTv,
      @NonNull TextView actualStartTimeTv, @NonNull TextView btnFold, @NonNull TextView depictTv,
      @NonNull FrameLayout expectCompleteTimeLayout, @NonNull TextView expectCompleteTimeTv,
      @NonNull TextView feedbackTimeTv, @NonNull RecyclerView fileList,
      @NonNull TextView progressStatusTv, @NonNull TextView progressTv, @NonNull TextView statusTv,
      @NonNull View titleTag, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actualCompleteTimeLayout = actualCompleteTimeLayout;
    this.actualCompleteTimeTv = actualCompleteTimeTv;
    this.actualStartTimeTv = actualStartTimeTv;
    this.btnFold = btnFold;
    this.depictTv = depictTv;
    this.expectCompleteTimeLayout = expectCompleteTimeLayout;
    this.expectCompleteTimeTv = expectCompleteTimeTv;
    this.feedbackTimeTv = feedbackTimeTv;
    this.fileList = fileList;
    this.progressStatusTv = progressStatusTv;
    this.progressTv = progressTv;
    this.statusTv = statusTv;
    this.titleTag = titleTag;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only supplies layout params,
    // and attachToParent then decides on addView.
    View root = inflater.inflate(R.layout.item_feed_back_record_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id holding the ID just checked, so the code after the block always
    // knows which view was missing.
    missingId: {
      id = com.czt.saas.R.id.actual_complete_time_layout;
      FrameLayout actualCompleteTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualCompleteTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_complete_time_tv;
      TextView actualCompleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualCompleteTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.actual_start_time_tv;
      TextView actualStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (actualStartTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_fold;
      TextView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.depict_tv;
      TextView depictTv = ViewBindings.findChildViewById(rootView, id);
      if (depictTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.expect_complete_time_layout;
      FrameLayout expectCompleteTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expectCompleteTimeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.expect_complete_time_tv;
      TextView expectCompleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expectCompleteTimeTv == null) {
        break missingId;
      }

      // feedback_time_tv, progress_tv and title_tag are read from this module's R, unlike the
      // surrounding IDs from com.czt.saas.R.
      id = R.id.feedback_time_tv;
      TextView feedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progress_status_tv;
      TextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tag;
      View titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemFeedBackRecordLayoutBinding((LinearLayout) rootView,
          actualCompleteTimeLayout, actualCompleteTimeTv, actualStartTimeTv, btnFold, depictTv,
          expectCompleteTimeLayout, expectCompleteTimeTv, feedbackTimeTv, fileList,
          progressStatusTv, progressTv, statusTv, titleTag, titleTv);
    }
    // Example: if depict_tv is absent, id is com.czt.saas.R.id.depict_tv, which getResourceName
    // resolves to that resource's full name, and the nine later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
