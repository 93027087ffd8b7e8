/*
 * Holds references to the integral goods detail screen: a LinearLayout root with a CustomTitle
 * header, a Banner, a WebView, an exchange Button, and TextViews for the commodity name and
 * presentTv. inflate inflates the layout and passes its root to bind. bind looks up the six
 * children in a fixed order and builds the binding through the private constructor. If any view is
 * absent, bind stops at it and throws NullPointerException carrying its resource name, so an
 * instance never has a null view field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.youth.banner.Banner;

public final class ActivityIntegralGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final Button exchangeBtn;

  /**
   * Typed as the Banner class from its library, so the view with this id in the layout must be a
   * Banner or subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView presentTv;

  private ActivityIntegralGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commodityNameTv, @NonNull Button exchangeBtn, @NonNull Banner mBanner,
      @NonNull CustomTitle mTitleLayout, @NonNull WebView mWebView, @NonNull TextView presentTv) {
    this.rootView = rootView;
    this.commodityNameTv = commodityNameTv;
    this.exchangeBtn = exchangeBtn;
    this.mBanner = mBanner;
    this.mTitleLayout = mTitleLayout;
    this.mWebView = mWebView;
    this.presentTv = presentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_integral_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to its lookup. For example, if only the
    // WebView is absent, the first four lookups pass and the message names mWebView.
    missingId: {
      id = R.id.commodityName_tv;
      TextView commodityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.present_tv;
      TextView presentTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTv == null) {
        break missingId;
      }

      return new ActivityIntegralGoodsDetailBinding((LinearLayout) rootView, commodityNameTv,
          exchangeBtn, mBanner, mTitleLayout, mWebView, presentTv);
    }
    // getResourceName resolves the failed id to its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
