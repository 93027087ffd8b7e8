/*
 * Binds the activity_exchange_success layout: two buttons, a result image and text, a tips text
 * and a title widget. inflate creates the tree and defers to bind, which looks up the six children
 * in order. The first child it cannot find ends the search with a NullPointerException naming that
 * id. The resulting object only holds references and keeps no other state.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Every public field is final and non-null because the private constructor runs only after bind
 * has found each view.
 */
public final class ActivityExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final ImageView exchangeResultsImg;

  @NonNull
  public final TextView exchangeResultsTv;

  @NonNull
  public final TextView exchangeTips;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView orderAndExchangeBtn;

  /**
   * Stores the six views and the root exactly as bind supplies them, with no checks of its own.
   */
  private ActivityExchangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeBtn, @NonNull ImageView exchangeResultsImg,
      @NonNull TextView exchangeResultsTv, @NonNull TextView exchangeTips,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView orderAndExchangeBtn) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.exchangeResultsImg = exchangeResultsImg;
    this.exchangeResultsTv = exchangeResultsTv;
    this.exchangeTips = exchangeTips;
    this.mTitleLayout = mTitleLayout;
    this.orderAndExchangeBtn = orderAndExchangeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false so that it returns the layout root, not parent, which
    // bind needs. Attachment happens through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the exception code below report the first absent view.
    // If exchange_btn is present but exchange_results_img is not, id holds exchange_results_img's
    // id when the block is left.
    missingId: {
      id = R.id.exchange_btn;
      // The lookup checks only descendants of rootView. The match is cast to TextView on
      // assignment, so a view with this id of an unrelated class throws ClassCastException.
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchange_results_img;
      ImageView exchangeResultsImg = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultsImg == null) {
        break missingId;
      }

      id = R.id.exchange_results_tv;
      TextView exchangeResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultsTv == null) {
        break missingId;
      }

      id = R.id.exchange_tips;
      TextView exchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTips == null) {
        break missingId;
      }

      // The title uses com.czt.saas.R while the other ids use com.taldarex.wuye.R; the layout must
      // carry the id from that package.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_and_exchange_btn;
      TextView orderAndExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAndExchangeBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups have passed.
      return new ActivityExchangeSuccessBinding((LinearLayout) rootView, exchangeBtn,
          exchangeResultsImg, exchangeResultsTv, exchangeTips, mTitleLayout, orderAndExchangeBtn);
    }
    // The resource name includes the package and entry name, which makes clear which R class the
    // failed id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
