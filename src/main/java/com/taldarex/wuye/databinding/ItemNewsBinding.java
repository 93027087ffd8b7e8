/*
 * Binds the item_news layout, rooted at a ConstraintLayout, to ten typed child fields. Both
 * inflate overloads create the view tree and pass its root to bind. bind checks each id in order
 * and returns a binding only when all are present; otherwise it throws with the name of the first
 * absent id. The fields are final and fixed at construction.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a cast failure; the
   * same holds for newsLine.
   */
  @NonNull
  public final View newsBottomLine;

  @NonNull
  public final ConstraintLayout newsDetail;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final ImageView newsIvArrow;

  @NonNull
  public final View newsLine;

  @NonNull
  public final TextView newsTvContent;

  @NonNull
  public final TextView newsTvDate;

  @NonNull
  public final TextView newsTvDetail;

  @NonNull
  public final TextView newsTvSource;

  @NonNull
  public final TextView newsTvTitle;

  /**
   * Private, with bind as its only caller, which passes views already checked for null.
   */
  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View newsBottomLine,
      @NonNull ConstraintLayout newsDetail, @NonNull ImageView newsIv,
      @NonNull ImageView newsIvArrow, @NonNull View newsLine, @NonNull TextView newsTvContent,
      @NonNull TextView newsTvDate, @NonNull TextView newsTvDetail, @NonNull TextView newsTvSource,
      @NonNull TextView newsTvTitle) {
    this.rootView = rootView;
    this.newsBottomLine = newsBottomLine;
    this.newsDetail = newsDetail;
    this.newsIv = newsIv;
    this.newsIvArrow = newsIvArrow;
    this.newsLine = newsLine;
    this.newsTvContent = newsTvContent;
    this.newsTvDate = newsTvDate;
    this.newsTvDetail = newsTvDetail;
    this.newsTvSource = newsTvSource;
    this.newsTvTitle = newsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the item comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // parent may be null only while attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.news_bottom_line;
      View newsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomLine == null) {
        break missingId;
      }

      // news_detail, news_iv, news_iv_arrow and news_tv_content are read from another package's R
      // class, while the other ids use this package's R, so each id must keep existing in the
      // class it is taken from.
      id = com.czt.saas.R.id.news_detail;
      // A view with this id that is not a ConstraintLayout fails the unchecked cast here with a
      // ClassCastException, not with the missing-view error.
      ConstraintLayout newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.news_iv;
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.news_iv_arrow;
      ImageView newsIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (newsIvArrow == null) {
        break missingId;
      }

      id = R.id.news_line;
      View newsLine = ViewBindings.findChildViewById(rootView, id);
      if (newsLine == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.news_tv_content;
      TextView newsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (newsTvContent == null) {
        break missingId;
      }

      id = R.id.news_tv_date;
      TextView newsTvDate = ViewBindings.findChildViewById(rootView, id);
      if (newsTvDate == null) {
        break missingId;
      }

      id = R.id.news_tv_detail;
      TextView newsTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsTvDetail == null) {
        break missingId;
      }

      id = R.id.news_tv_source;
      TextView newsTvSource = ViewBindings.findChildViewById(rootView, id);
      if (newsTvSource == null) {
        break missingId;
      }

      id = R.id.news_tv_title;
      TextView newsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTvTitle == null) {
        break missingId;
      }

      // All ten lookups returned non-null by this point, so every public field is set.
      return new ItemNewsBinding((ConstraintLayout) rootView, newsBottomLine, newsDetail, newsIv,
          newsIvArrow, newsLine, newsTvContent, newsTvDate, newsTvDetail, newsTvSource, newsTvTitle);
    }
    // If news_tv_date and news_tv_title are both absent, id holds news_tv_date's value here,
    // because its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
