/*
 * Binds the goods grid item R.layout.item_integral_goods_layout. inflate builds the view tree and
 * hands its root to bind, which finds the three required children and passes them, with the root,
 * to the private constructor. Either every view is found and a binding is returned, or a
 * NullPointerException names the id that is absent.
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
import com.taldarex.wuye.widget.SquareImageView;

public final class ItemIntegralGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final SquareImageView coverLinkImg;

  @NonNull
  public final TextView mPresentTv;

  private ItemIntegralGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commodityNameTv, @NonNull SquareImageView coverLinkImg,
      @NonNull TextView mPresentTv) {
    this.rootView = rootView;
    this.commodityNameTv = commodityNameTv;
    this.coverLinkImg = coverLinkImg;
    this.mPresentTv = mPresentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_integral_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralGoodsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reports if that lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.commodityName_tv;
      TextView commodityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.coverLink_img;
      // The result is assigned as a SquareImageView. If the view under coverLink_img is of another
      // class, this fails with a ClassCastException, not with the missing-id error.
      SquareImageView coverLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (coverLinkImg == null) {
        break missingId;
      }

      id = R.id.mPresent_tv;
      TextView mPresentTv = ViewBindings.findChildViewById(rootView, id);
      if (mPresentTv == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind must be given the item's root, not a
      // child or a wrapper.
      return new ItemIntegralGoodsLayoutBinding((LinearLayout) rootView, commodityNameTv,
          coverLinkImg, mPresentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
