/*
 * Binds item_sign_layout, a LinearLayout root with two TextViews (one held in the field signInImg)
 * and a FrameLayout, to typed references. inflate creates the tree, and bind checks the three ids
 * in order. It builds the binding only when all three are present and otherwise throws with the
 * name of the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final FrameLayout headLine;

  @NonNull
  public final TextView signInImg;

  private ItemSignLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull FrameLayout headLine, @NonNull TextView signInImg) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.headLine = headLine;
    this.signInImg = signInImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; addView then runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break carries the failing one out of the block; with
    // head_line absent, id equals R.id.head_line and sign_in_img is never searched.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.head_line;
      FrameLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      TextView signInImg = ViewBindings.findChildViewById(rootView, id);
      if (signInImg == null) {
        break missingId;
      }

      return new ItemSignLayoutBinding((LinearLayout) rootView, dayTv, headLine, signInImg);
    }
    // getResourceName turns the int back into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
