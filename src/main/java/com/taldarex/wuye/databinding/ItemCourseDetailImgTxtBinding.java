/*
 * Binds the course detail layout that mixes a WebView with author details: a circular author
 * photo, a title and three text views under a LinearLayout root. Both inflate overloads go through
 * bind. bind checks six ids in a fixed order (courseWebView, iv_author_photo, title, tv_attention,
 * tv_author_content, tv_author_owner). It stops at the first one not found and throws a
 * NullPointerException naming it. Otherwise it returns a holder whose final fields point at those
 * views for the life of the layout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseDetailImgTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView courseWebView;

  @NonNull
  public final CircleImageView ivAuthorPhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorOwner;

  private ItemCourseDetailImgTxtBinding(@NonNull LinearLayout rootView,
      @NonNull WebView courseWebView, @NonNull CircleImageView ivAuthorPhoto,
      @NonNull TextView title, @NonNull TextView tvAttention, @NonNull TextView tvAuthorContent,
      @NonNull TextView tvAuthorOwner) {
    this.rootView = rootView;
    this.courseWebView = courseWebView;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.title = title;
    this.tvAttention = tvAttention;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorOwner = tvAuthorOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailImgTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailImgTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the root's layout params.
    // When attaching is requested, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_course_detail_img_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailImgTxtBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the child that was absent.
      // For example, if only tv_author_owner is missing, five lookups succeed and the sixth id is
      // the one reported.
      id = R.id.courseWebView;
      WebView courseWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseWebView == null) {
        break missingId;
      }

      id = R.id.iv_author_photo;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view of the wrong class at this id throws ClassCastException here instead of returning
      // null.
      CircleImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      TextView tvAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_owner;
      TextView tvAuthorOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOwner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCourseDetailImgTxtBinding((LinearLayout) rootView, courseWebView, ivAuthorPhoto,
          title, tvAttention, tvAuthorContent, tvAuthorOwner);
    }
    // getResourceName turns the numeric id into its "<package>:id/<name>" form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
