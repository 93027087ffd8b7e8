/*
 * Holds the five views of one comment row: content text, time, a round owner avatar from the
 * circleimageview library, an accept label and the owner name. bind looks each one up by id in
 * that order. It returns a complete holder only when all five exist under the root. Otherwise it
 * throws a NullPointerException whose message names the first missing id. Every id here comes from
 * this package's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuestionComment2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * The avatar, typed as CircleImageView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView ivCommentOwen;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCommentOwner;

  private QuestionComment2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull CircleImageView ivCommentOwen, @NonNull TextView tvAccept,
      @NonNull TextView tvCommentOwner) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.ivCommentOwen = ivCommentOwen;
    this.tvAccept = tvAccept;
    this.tvCommentOwner = tvCommentOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionComment2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionComment2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. If attachToParent is true, the caller must pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.question_comment2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionComment2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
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

      // If the view with this id is some other ImageView, assigning it to a CircleImageView throws
      // a ClassCastException instead of the missing-id error.
      id = R.id.iv_comment_owen;
      CircleImageView ivCommentOwen = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOwen == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_comment_owner;
      TextView tvCommentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOwner == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root must be a LinearLayout for
      // this cast.
      return new QuestionComment2ItemBinding((LinearLayout) rootView, commentContent, commentTime,
          ivCommentOwen, tvAccept, tvCommentOwner);
    }
    // id names the lookup that broke out of the block. For example, if comment_time and tv_accept
    // are both missing, comment_content passes, comment_time fails, and tv_accept is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
