/*
 * Binds a comment row layout: a LinearLayout root with text views for the comment and its author,
 * a circular avatar image, and a like area with an icon and a count. bind looks up all nine
 * children by id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws, naming the first view it could not find. The two inflate overloads only build the view
 * tree and pass its root to bind.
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

public final class AdoptCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * Declared as CircleImageView, so the view at iv_comment_owen must be of that class, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCommentOwen;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as LinearLayout, so the view at ll_like must be one.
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

  /**
   * Private, so only bind can create an instance, and only after all nine lookups succeed.
   */
  private AdoptCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull CircleImageView ivCommentOwen, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull TextView tvAttention, @NonNull TextView tvBrowse,
      @NonNull TextView tvCommentOwner, @NonNull TextView tvLike) {
    this.rootView = rootView;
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
  public static AdoptCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind expects. The optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.adopt_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order matters only for the message. If iv_like and tv_like are both missing, the break after
    // iv_like ends the block, and tv_like is never checked.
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
      // The generic lookup casts to the declared type, so a view of another class at this id
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is cast here, so it must be
      // a LinearLayout.
      return new AdoptCommentItemBinding((LinearLayout) rootView, commentContent, commentTime,
          ivCommentOwen, ivLike, llLike, tvAttention, tvBrowse, tvCommentOwner, tvLike);
    }
    // Turns the saved int id into its package:id/entry name, so the message identifies the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
