/*
 * Ties the activity_fixed_assets_home layout to typed references for its two CardView entries and
 * its CustomTitle. inflate creates the tree and delegates to bind. bind finds each child by id,
 * throws on the first one absent, and otherwise builds the binding around the LinearLayout root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * All three public fields are set once in the private constructor, which only bind calls after
 * every lookup succeeded.
 */
public final class ActivityFixedAssetsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView inventoryBtn;

  @NonNull
  public final CardView ledgerBtn;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityFixedAssetsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView inventoryBtn, @NonNull CardView ledgerBtn,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.inventoryBtn = inventoryBtn;
    this.ledgerBtn = ledgerBtn;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so it returns the new root; parent, when given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_fixed_assets_home, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsHomeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.inventory_btn;
      CardView inventoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (inventoryBtn == null) {
        break missingId;
      }

      id = R.id.ledger_btn;
      CardView ledgerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ledgerBtn == null) {
        break missingId;
      }

      // Unlike the two button ids, this one is read from a different R class.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      return new ActivityFixedAssetsHomeBinding((LinearLayout) rootView, inventoryBtn, ledgerBtn,
          mTitleLayout);
    }
    // If inventory_btn is found but ledger_btn is not, id still holds ledger_btn's value here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
