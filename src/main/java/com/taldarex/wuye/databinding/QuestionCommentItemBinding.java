/*
 * Holds the ten views of a comment row that also carries an adopt label, attention and browse
 * labels, and a like group made of an icon, a count and a container. bind resolves each id in
 * alphabetical field order under the root. It builds the holder only when every lookup succeeds.
 * Otherwise it reports the first id that failed through a NullPointerException. The root is cast
 * to LinearLayout, and every id comes from this package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuestionCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adoptTv;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * The view with this id must be a CircleImageView, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final CircleImageView ivCommentOwen;

  @NonNull
  public final ImageView ivLike;

  /**
   * Found by id like the other children, so it is a LinearLayout below the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCommentOwner;

  @NonNull
  public final TextView tvLike;

  private QuestionCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adoptTv,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull CircleImageView ivCommentOwen, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull TextView tvAttention, @NonNull TextView tvBrowse,
      @NonNull TextView tvCommentOwner, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.adoptTv = adoptTv;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.ivCommentOwen = ivCommentOwen;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvAttention = tvAttention;
    this.tvBrowse = tvBrowse;
    this.tvCommentOwner = tvCommentOwner;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view returned is always the layout root. A
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.question_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first of ten checks. Their order decides which id the error names when several views
      // are missing.
      id = R.id.adopt_tv;
      TextView adoptTv = ViewBindings.findChildViewById(rootView, id);
      if (adoptTv == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.iv_comment_owen;
      CircleImageView ivCommentOwen = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOwen == null) {
        break missingId;
      }

      // A plain ImageView, unlike the CircleImageView avatar looked up just before it.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // The container for the like icon and count. It must be present even when only tvLike or
      // ivLike is used.
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_comment_owner;
      TextView tvCommentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOwner == null) {
        break missingId;
      }

      // The last check. Reaching it means the other nine views were all found.
      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Each argument is already known to be non-null. Only the LinearLayout cast of the root can
      // still fail.
      return new QuestionCommentItemBinding((LinearLayout) rootView, adoptTv, commentContent,
          commentTime, ivCommentOwen, ivLike, llLike, tvAttention, tvBrowse, tvCommentOwner, tvLike);
    }
    // For example, if tv_browse and tv_like are both missing, the checks from adopt_tv through
    // tv_attention pass, tv_browse fails, and the message names tv_browse. tv_like is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
