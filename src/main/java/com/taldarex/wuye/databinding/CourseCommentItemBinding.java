/*
 * Binds the course_comment_item layout: a LinearLayout root holding comment text, time, an owner
 * name and a round owner image, plus a like icon, a like count text and a like container. The
 * inflate overloads delegate to bind, which looks up the seven children in order and either
 * returns a fully populated binding or throws on the first one missing. Every id comes from this
 * package's R class.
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

public final class CourseCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final CircleImageView ivCommentOwen;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCommentOwner;

  @NonNull
  public final TextView tvLike;

  /**
   * The constructor is private and only receives views that bind has already checked for null.
   */
  private CourseCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull CircleImageView ivCommentOwen, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull TextView tvCommentOwner, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.ivCommentOwen = ivCommentOwen;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvCommentOwner = tvCommentOwner;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.course_comment_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommentItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the failed id after a
    // break.
    int id;
    missingId: {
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
      // The result is typed as CircleImageView, so the view with this id must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      CircleImageView ivCommentOwen = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOwen == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_owner;
      TextView tvCommentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOwner == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Unlike a bind that casts first, this root cast runs only after all seven lookups succeed.
      // A non-LinearLayout root therefore fails here, after the lookups.
      return new CourseCommentItemBinding((LinearLayout) rootView, commentContent, commentTime,
          ivCommentOwen, ivLike, llLike, tvCommentOwner, tvLike);
    }
    // This line is reached only via break. For example, if tv_like is missing, every earlier
    // lookup passed and the message names the tv_like resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
