/*
 * Binds notice_detail_header_layout, a FrameLayout root holding a LinearLayout, an ImageView, a
 * WebView and two TextViews. bind looks up the five descendants by id in a fixed order and throws
 * naming the first that is absent; inflate creates the views and then delegates to bind. The ids
 * come from two R classes, so the layout has to use each id from the class bind reads it from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class NoticeDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commentHeaderLayout;

  @NonNull
  public final ImageView coverLinkImg;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final TextView titleTv;

  private NoticeDetailHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commentHeaderLayout, @NonNull ImageView coverLinkImg,
      @NonNull WebView mWebView, @NonNull TextView publishTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentHeaderLayout = commentHeaderLayout;
    this.coverLinkImg = coverLinkImg;
    this.mWebView = mWebView;
    this.publishTimeTv = publishTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The parent contributes only layout params, and a true
    // attachToParent adds the root afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.notice_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves the missing view's id in place for the
    // message below.
    missingId: {
      id = R.id.comment_header_layout;
      LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.coverLink_img;
      ImageView coverLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (coverLinkImg == null) {
        break missingId;
      }

      // mWebView's id, and title_tv's below, are read from another package's R class, while the
      // other three come from the imported R, so a lookup fails if the layout uses the other
      // class's id.
      id = com.czt.saas.R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.publishTime_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      // title_tv also comes from the other R class. Its absence breaks out with the four views
      // found so far discarded.
      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five views are found, so a different root
      // type surfaces as ClassCastException.
      return new NoticeDetailHeaderLayoutBinding((FrameLayout) rootView, commentHeaderLayout,
          coverLinkImg, mWebView, publishTimeTv, titleTv);
    }
    // getResourceName resolves the id with the root's resources, whichever R class it came from,
    // giving a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
